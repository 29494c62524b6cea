package com.telroro.kanjiaestate.intelligence.model.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 新增资讯条数（/v4/information/new-additions）
 */
public final class Additions implements Serializable {
    private static final long serialVersionUID = -1;

    @SerializedName("new_info_num")
    public int addAdditions;
}
