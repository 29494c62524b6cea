/*
 * Request body holding an IM id and a last message key, which Gson serializes under im_id and
 * last_msg_key alongside BaseRequest's fields.
 */
package com.telroro.kanjiaestate.im.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class HistoryMsgRequest extends BaseRequest {

    @SerializedName("im_id")
    private String imId;

    @SerializedName("last_msg_key")
    private String lastMsgKey;

    public HistoryMsgRequest(String imId, String lastMsgKey) {
        this.lastMsgKey = lastMsgKey;
        this.imId = imId;
    }
}
