package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The evaluation (测评) of one project (/v3/project/evaluation).
 */
public class HouseMeasureRequest extends BaseRequest {
    @SerializedName("project_id")
    public String projectId;

    public HouseMeasureRequest(String projectId) {
        this.projectId = projectId;
    }
}
