package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The IM ids of the conversations to describe, comma separated.
 */
public class ConversationListRequest extends BaseRequest {
    @SerializedName("im_ids")
    private String imIds;

    public ConversationListRequest(String imIds) {
        this.imIds = imIds;
    }
}
