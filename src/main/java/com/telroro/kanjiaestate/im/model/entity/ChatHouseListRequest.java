package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A page of one send-houses list of a chat: 1 browsed, 2 favourite, 3 chatted about projects,
 * 4 chatted about second-hand houses, 5 the agent's second-hand houses.
 */
public class ChatHouseListRequest extends BaseRequest {
    private int type;
    private int page;
    @SerializedName("im_id")
    private String imId;

    public ChatHouseListRequest(int type, int page, String imId) {
        this.type = type;
        this.page = page;
        this.imId = imId;
    }
}
