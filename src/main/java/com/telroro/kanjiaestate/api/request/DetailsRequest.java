/*
 * Request body that adds one information id, sent under the JSON key information_id, to the fields
 * of BaseRequest.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * 资讯详情请求体
 */
public final class DetailsRequest extends BaseRequest {
    @SerializedName("information_id")
    public int informationID;
    public DetailsRequest(int informationID) {
        this.informationID = informationID;
    }
}
