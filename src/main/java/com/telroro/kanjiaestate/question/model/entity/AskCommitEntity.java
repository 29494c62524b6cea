package com.telroro.kanjiaestate.question.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提问结果：新问题的 id
 */
public final class AskCommitEntity implements Serializable {
    private static final long serialVersionUID = -1;

    @SerializedName("qa_id")
    public String qaId;
}
