package com.telroro.kanjiaestate.video.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 点赞结果：favor.is_favor 1 已赞 2 未赞，favor.like_num 点赞数
 */
public final class FavorEntity implements Serializable {
    private static final long serialVersionUID = -1;

    @SerializedName("favor")
    public FavorInfo favor;

    public static final class FavorInfo implements Serializable {
        private static final long serialVersionUID = -1;

        @SerializedName("is_favor")
        public int isFavor;
        @SerializedName("like_num")
        public int likeNum;
        // 列表中的位置（客户端填写）
        public transient int position;
    }
}
