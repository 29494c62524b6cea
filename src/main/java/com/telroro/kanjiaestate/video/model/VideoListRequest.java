/*
 * Request body for getVideoList, sent with the JSON names page, offset and video_id. videoID may
 * be null because the Model accepts a nullable id.
 */
package com.telroro.kanjiaestate.video.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public final class VideoListRequest extends BaseRequest{
    @SerializedName("page")
    public String page;
    @SerializedName("offset")
    public String offset;
    @SerializedName("video_id")
    public String videoID;

    public VideoListRequest(String page, String offset, String videoID) {
        this.page = page;
        this.offset = offset;
        this.videoID = videoID;
    }
}
