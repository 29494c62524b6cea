package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A chat's settings after a change: blocked and do-not-disturb.
 */
public class ImSettingsEntity {
    @SerializedName("is_black")
    private int isBlack;
    @SerializedName("is_disturb")
    private int isDisturb;

    public boolean isBlack() {
        return isBlack == 1;
    }

    public boolean isDisturb() {
        return isDisturb == 1;
    }
}
