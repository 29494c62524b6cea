package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Liking (status 1) or cancelling the like (status 2) of an evaluated project (v1/project/click-like).
 */
public class HouseMeasureClickLikeRequest extends BaseRequest {
    @SerializedName("project_id")
    public String projectId;
    public int status;

    public HouseMeasureClickLikeRequest(String projectId, int status) {
        this.projectId = projectId;
        this.status = status;
    }
}
