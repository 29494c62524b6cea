package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The device registration answer (/v3/install): the ids GlobalHttpHandlerImpl stores.
 */
public class RegisterDeviceEntity {
    @SerializedName("install_id")
    private String installId;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("unique_id")
    private String uniqueId;

    public String getInstallId() {
        return installId == null ? "" : installId;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }
}
