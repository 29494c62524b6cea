package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The contract's data the buyer confirms before signing.
 */
public class SignedConfirmationEntity {
    @SerializedName("project_info")
    private ProjectInfo projectInfo;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("id_card")
    private String idCard;
    private String amount;

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAmount() {
        return amount;
    }
}
