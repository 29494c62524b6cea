package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The recommended-project popup of the home page, the project detail and the house-type detail.
 */
public class RecommendPopupEntity implements Serializable {
    @SerializedName("project_pop_info")
    private ProjectInfoEntity projectPopInfo;

    public ProjectInfoEntity getProjectPopInfo() {
        return projectPopInfo;
    }

    public static class ProjectInfoEntity implements Serializable {
        /** 1: one project, else a list. */
        @SerializedName("show_style")
        private int showStyle;
        @SerializedName("point_pop_type")
        private String pointPopType;
        @SerializedName("list")
        private List<PopProject> list;

        public int getShowStyle() {
            return showStyle;
        }

        public String getPointPopType() {
            return pointPopType == null ? "" : pointPopType;
        }

        public List<PopProject> getList() {
            return list;
        }
    }

    public static class PopProject implements Serializable {
        private String id;
        @SerializedName("jump_url")
        private String jumpUrl;
        @SerializedName("plat_type")
        private int platType;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public int getPlatType() {
            return platType;
        }
    }
}
