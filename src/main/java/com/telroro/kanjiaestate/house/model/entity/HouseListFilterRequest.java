package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The request for a list page's filter options (/v4/project/assigned): the city and channel of
 * BaseRequest, and the page build the options are for.
 */
public class HouseListFilterRequest extends BaseRequest {
    public String type;

    public HouseListFilterRequest(String type) {
        this.type = type;
    }
}
