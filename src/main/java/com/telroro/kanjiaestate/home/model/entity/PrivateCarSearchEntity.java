package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Project suggestions for a keyword (/v4/project/suggest), listed by PrivateCarSearchAdapter.
 */
public class PrivateCarSearchEntity {
    @SerializedName("list")
    private List<BuildingEntity> list;

    public List<BuildingEntity> getList() {
        return list;
    }

    public static class BuildingEntity {
        @SerializedName("project_id")
        public String id;
        @SerializedName("name")
        public String desc;
        @SerializedName("total")
        public int total;
    }
}
