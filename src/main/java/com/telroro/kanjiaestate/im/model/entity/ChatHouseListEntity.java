package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of one send-houses list; hasMore 2 when it is the last.
 */
public class ChatHouseListEntity {
    @SerializedName("has_more")
    public int hasMore;
    private List<ChatHouseEntity> list;

    public List<ChatHouseEntity> getChatHouseList() {
        return list;
    }
}
