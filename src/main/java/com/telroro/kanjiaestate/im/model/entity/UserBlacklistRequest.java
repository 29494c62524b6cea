package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Blocks (with a reason and a remark) or unblocks a chat partner.
 */
public class UserBlacklistRequest extends BaseRequest {
    @SerializedName("im_id")
    private String imId;
    @SerializedName("reason_id")
    private String reasonId;
    private String remark;

    public UserBlacklistRequest(String imId) {
        this.imId = imId;
    }

    public UserBlacklistRequest(String imId, String reasonId, String remark) {
        this.imId = imId;
        this.reasonId = reasonId;
        this.remark = remark;
    }
}
