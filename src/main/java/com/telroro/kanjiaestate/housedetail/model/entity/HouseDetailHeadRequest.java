package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The head pictures of one project, by id.
 */
public class HouseDetailHeadRequest extends BaseRequest {
    public String project_id;

    public HouseDetailHeadRequest(String project_id) {
        this.project_id = project_id;
    }
}
