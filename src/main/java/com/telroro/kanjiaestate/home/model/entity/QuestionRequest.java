package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 问答列表请求：搜索词、楼盘、标签、页号
 */
public final class QuestionRequest extends BaseRequest {
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("type")
    public String type;
    @SerializedName("page")
    public int page;

    public QuestionRequest(String keyword, String projectId, String type, int page) {
        this.keyword = keyword;
        this.projectId = projectId;
        this.type = type;
        this.page = page;
    }
}
