package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Turns do-not-disturb on (1) or off (0) for one chat.
 */
public class ReportDisturbRequest extends BaseRequest {
    @SerializedName("im_id")
    private String imId;
    private int status;

    public ReportDisturbRequest(String imId, boolean isDisturb) {
        this.imId = imId;
        this.status = isDisturb ? 1 : 0;
    }
}
