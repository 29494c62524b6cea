/*
 * Request body that adds one review id, sent under the JSON key review_id, to the fields of
 * BaseRequest.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * 楼盘点评请求体
 *
 */
public final class ReviewDetailsRequest extends BaseRequest {

    @SerializedName("review_id")
    public int reviewID;

    public ReviewDetailsRequest(int reviewID) {
        this.reviewID = reviewID;
    }
}
