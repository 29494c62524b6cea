package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

public class HouseItemEntity {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;
    /** The card's template: 1 plain, 2 several pictures, 3 one big picture. */
    @SerializedName("style_type")
    private int styleType;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public int getStyleType() {
        return styleType;
    }

    public static class AcreageEntity {
    }
}
