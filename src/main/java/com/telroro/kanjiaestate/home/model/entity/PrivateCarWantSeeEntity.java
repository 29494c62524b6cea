package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One project of the private-car "want to see" list (v1/project/want-see).
 */
public class PrivateCarWantSeeEntity {
    @SerializedName("project_id")
    private String projectId;
    private String name;

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }
}
