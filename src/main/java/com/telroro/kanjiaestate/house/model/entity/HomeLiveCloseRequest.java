package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

public class HomeLiveCloseRequest extends BaseRequest {
    @SerializedName("broadcast_ids")
    private List<String> broadcastIds;

    public HomeLiveCloseRequest(List<String> broadcastIds) {
        this.broadcastIds = broadcastIds;
    }
}
