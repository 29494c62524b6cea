package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A second-hand house as a chat's house lists give it.
 */
public class SecondHandHouseEntity {
    @SerializedName("house_id")
    private String id;

    public String getId() {
        return id;
    }
}
