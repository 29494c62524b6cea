package com.telroro.kanjiaestate.consultant.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A page of the city's consultants: keyword on the name, sort 0 default, 1 most viewings,
 * 2 most deals, 3 best rated.
 */
public class CounselorRequest extends BaseRequest {
    public int page;
    public int sort;
    public String keyword;

    public CounselorRequest(int page, int sort, String keyword) {
        this.page = page;
        this.sort = sort;
        this.keyword = keyword;
    }
}
