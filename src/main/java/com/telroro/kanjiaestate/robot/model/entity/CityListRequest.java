package com.telroro.kanjiaestate.robot.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Asks for the choices of the chosen city.
 */
public class CityListRequest extends BaseRequest {
    @SerializedName("intention_city_id")
    public String intentionCityId;
    @SerializedName("session_id")
    public String sessionId;

    public CityListRequest(String intentionCityId, String sessionId) {
        this.intentionCityId = intentionCityId;
        this.sessionId = sessionId;
    }
}
