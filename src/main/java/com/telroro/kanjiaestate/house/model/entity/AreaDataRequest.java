package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The district whose statistics v1/stat/area answers.
 */
public class AreaDataRequest extends BaseRequest {
    @SerializedName("district_id")
    public String districtId;

    public AreaDataRequest(String districtId) {
        this.districtId = districtId;
    }
}
