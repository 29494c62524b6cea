package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A project's evaluation: the project, its evaluated points, how many like it and whether the user does.
 */
public class HouseMeasureEntity {
    public GlobalHouseEntity project;
    public String title;
    public List<Item> list;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("is_like")
    public int isLike;
    @SerializedName("tel")
    public String tel;

    /** One evaluated point: its title and what the evaluation says. */
    public static class Item {
        public String title;
        public String content;
    }
}
