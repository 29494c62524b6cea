package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a consultant's project reviews.
 */
public class ConsulantOrderCommentList {
    public int total;
    @SerializedName("has_more")
    public int hasMore;
    public List<Comment> list;

    public static class Comment {
        public String id;
        @SerializedName("project_id")
        public String projectId;
        @SerializedName("project_name")
        public String projectName;
        public String review;
        @SerializedName("review_tag")
        public String reviewTag;
        @SerializedName("like_num")
        public String likeNum;
        @SerializedName("update_datetime")
        public String updateDatetime;
    }
}
