package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The projects shown on the map (/v4/project-map/get-area-view-project): a district or none, and
 * the filter of the chips, keyed as HouseListRequest.Filter.
 */
public class MapHouseListRequest extends BaseRequest {
    private String district_id;
    private HouseListRequest.Filter filter;
    private int page_size = 100;

    public MapHouseListRequest(String districtId, HouseListRequest.Filter filter) {
        this.district_id = districtId;
        this.filter = filter;
    }
}
