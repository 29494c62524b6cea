package com.telroro.kanjiaestate.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of an app address that names a question (WebActivity's /qa_detail).
 */
public class CommonPageSkipBean implements Serializable {
    @SerializedName("qa_id")
    private String qaId;

    public String getQaId() {
        return qaId;
    }
}
