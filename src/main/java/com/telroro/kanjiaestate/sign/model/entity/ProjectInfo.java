package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The room a subscription is for.
 */
public class ProjectInfo implements Serializable {
    @SerializedName("project_id")
    private String projectId;
    private String name;
    @SerializedName("room_number")
    private String roomNumber;
    @SerializedName("project_type")
    private String projectType;
    @SerializedName("construction_area")
    private String constructionArea;
    @SerializedName("house_type")
    private String houseType;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("preferential_info")
    private String preferentialInfo;
    @SerializedName("house_type_images")
    private String houseTypeImages;

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getConstructionArea() {
        return constructionArea;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getPreferentialInfo() {
        return preferentialInfo;
    }

    public String getHouseTypeImages() {
        return houseTypeImages;
    }
}
