package com.telroro.kanjiaestate.question.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 回答问题：问题 id 和回答内容
 */
public final class AskQuestionRequest extends BaseRequest {
    @SerializedName("qa_id")
    public String qaId;
    @SerializedName("content")
    public String content;

    public AskQuestionRequest(String qaId, String content) {
        this.qaId = qaId;
        this.content = content;
    }
}
