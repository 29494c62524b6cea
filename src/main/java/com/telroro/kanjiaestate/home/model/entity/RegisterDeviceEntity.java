package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The device registration (/v3/install): the ids the app stores and sends with each request.
 */
public class RegisterDeviceEntity {
    @SerializedName("install_id")
    private String installId;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("unique_id")
    private String uniqueId;

    public String getInstallId() {
        return installId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
