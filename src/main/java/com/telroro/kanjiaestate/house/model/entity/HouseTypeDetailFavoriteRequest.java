package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/**
 * Collect (status 1) or un-collect (status 2) the listed house types.
 */
public class HouseTypeDetailFavoriteRequest extends BaseRequest {
    public List<String> house_type_id;
    public int status;

    public HouseTypeDetailFavoriteRequest(List<String> houseTypeIds, int status) {
        this.house_type_id = houseTypeIds;
        this.status = status;
    }
}
