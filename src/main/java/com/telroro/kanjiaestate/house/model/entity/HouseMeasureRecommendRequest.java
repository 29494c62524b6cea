package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The projects recommended beside an evaluated one (/v3/project/get-recommend).
 */
public class HouseMeasureRecommendRequest extends BaseRequest {
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("district_id")
    public String districtId;

    public HouseMeasureRecommendRequest(String projectId, String districtId) {
        this.projectId = projectId;
        this.districtId = districtId;
    }
}
