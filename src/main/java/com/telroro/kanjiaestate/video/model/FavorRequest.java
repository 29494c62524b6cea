/*
 * Request body for videoLike, sent with the JSON names object_id and status.
 */
package com.telroro.kanjiaestate.video.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public final class FavorRequest extends BaseRequest{
    @SerializedName("object_id")
    public String objectID;
    @SerializedName("status")
    public int status;

    public FavorRequest(String objectID, int status) {
        this.objectID = objectID;
        this.status = status;
    }
}
