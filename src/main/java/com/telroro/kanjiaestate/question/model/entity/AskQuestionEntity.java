package com.telroro.kanjiaestate.question.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 回答结果：问题 id 和回答数
 */
public final class AskQuestionEntity implements Serializable {
    private static final long serialVersionUID = -1;

    @SerializedName("qa_id")
    public String qaId;
    @SerializedName("answer_num")
    public int answerNum;
}
