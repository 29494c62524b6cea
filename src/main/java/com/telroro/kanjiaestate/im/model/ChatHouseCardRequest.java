package com.telroro.kanjiaestate.im.model;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Asks for the card of a project (or one of its house types) sent into a chat.
 */
public class ChatHouseCardRequest extends BaseRequest {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("house_type_id")
    private String houseTypeId;

    public ChatHouseCardRequest(String projectId, String houseTypeId) {
        this.projectId = projectId;
        this.houseTypeId = houseTypeId;
    }
}
