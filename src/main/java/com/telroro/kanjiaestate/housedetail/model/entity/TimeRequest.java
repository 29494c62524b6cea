package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A project's timeline.
 */
public class TimeRequest extends BaseRequest {
    public String project_id;
    public String city;

    public TimeRequest(String project_id, String city) {
        this.project_id = project_id;
        this.city = city;
    }
}
