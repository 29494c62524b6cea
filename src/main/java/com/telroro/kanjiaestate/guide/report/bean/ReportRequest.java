package com.telroro.kanjiaestate.guide.report.bean;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.HashMap;

/**
 * A page of the find-house report: where the user is ("lng,lat") and the robot's answers (question
 * key to chosen values).
 */
public class ReportRequest extends BaseRequest {
    public int page;
    private String location;
    private HashMap filter;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setFilter(HashMap filter) {
        this.filter = filter;
    }
}
