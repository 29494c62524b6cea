package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A project's timeline (or the city's when no project is named); type 1 openings, 2 deliveries, 0 both.
 */
public class TimeRequest extends BaseRequest {
    public String project_id;
    public String city;
    public int type;

    public TimeRequest(String project_id, String city) {
        this.project_id = project_id;
        this.city = city;
    }
}
