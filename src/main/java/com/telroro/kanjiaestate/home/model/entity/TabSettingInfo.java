package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Which cities get the extra tab; stored as JSON under SPUtils.TAB_SETTING_INFO_KEY.
 */
public class TabSettingInfo implements Serializable {
    @SerializedName("multiple_city_ids")
    private List<String> multipleCityIds;

    public List<String> getMultipleCityIds() {
        return multipleCityIds;
    }
}
