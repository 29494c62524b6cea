/*
 * Request body for favoriting a project, sending its project and unique ids together with the
 * inherited fields.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏楼盘参数类
 */

public class FavoriteRequest extends BaseRequest {
    @SerializedName("project_id")
    public int projectId;
    /**
     * Has no SerializedName, so it is sent under its field name, with 3 as the default.
     */
    public int client_type=3;
    @SerializedName("unique_id")
    public int uniqueId;
}
