package com.telroro.kanjiaestate.robot.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Asks for the robot's questions.
 */
public class FaqsListRequest extends BaseRequest {
    @SerializedName("session_id")
    public String sessionId;
    public String version;
    @SerializedName("intention_city_id")
    public String intentionCityId;

    public FaqsListRequest(String sessionId, String version, String intentionCityId) {
        this.sessionId = sessionId;
        this.version = version;
        this.intentionCityId = intentionCityId;
    }
}
