package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * One project, by id.
 */
public class HouseDetailRequest extends BaseRequest {
    public String project_id;

    public HouseDetailRequest(String project_id) {
        this.project_id = project_id;
    }
}
