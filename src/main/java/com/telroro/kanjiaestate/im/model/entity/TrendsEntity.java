package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * How many unread trends the user has.
 */
public class TrendsEntity {
    @SerializedName("unread_num")
    private int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }
}
