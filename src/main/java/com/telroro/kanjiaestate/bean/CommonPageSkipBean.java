package com.telroro.kanjiaestate.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The data of a telroro:// address that names a question.
 */
public class CommonPageSkipBean {
    @SerializedName("qa_id")
    private String qaId;

    public String getQaId() {
        return qaId;
    }
}
