package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The booking sheet the buyer fills: the room and the data already known.
 */
public class InspectionBookingSheetEntity {
    @SerializedName("project_info")
    private ProjectInfo projectInfo;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("id_card")
    private String idCard;
    private String mobile;

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }
}
