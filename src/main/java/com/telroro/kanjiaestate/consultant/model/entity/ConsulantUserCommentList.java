package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the projects a consultant shows buyers round.
 */
public class ConsulantUserCommentList {
    public int total;
    @SerializedName("has_more")
    public int hasMore;
    public List<Project> list;

    public static class Project {
        @SerializedName("project_id")
        public String projectId;
        public String name;
        @SerializedName("trade_area_desc")
        public String tradeAreaDesc;
        @SerializedName("open_time")
        public String openTime;
    }
}
