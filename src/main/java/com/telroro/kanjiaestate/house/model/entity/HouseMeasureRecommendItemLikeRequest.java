package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Liking (status 1) or cancelling the like (status 0) of a project (/v3/favor/click-favor).
 */
public class HouseMeasureRecommendItemLikeRequest extends BaseRequest {
    @SerializedName("project_id")
    private String projectId;
    private int type;
    private int status;

    public HouseMeasureRecommendItemLikeRequest(String projectId, int type, int status) {
        this.projectId = projectId;
        this.type = type;
        this.status = status;
    }
}
