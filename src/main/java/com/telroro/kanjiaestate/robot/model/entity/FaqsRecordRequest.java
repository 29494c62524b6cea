package com.telroro.kanjiaestate.robot.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Asks for the answers the logged-in user stored.
 */
public class FaqsRecordRequest extends BaseRequest {
    @SerializedName("intention_city_id")
    public String intentionCityId;

    public FaqsRecordRequest(String intentionCityId) {
        this.intentionCityId = intentionCityId;
    }
}
