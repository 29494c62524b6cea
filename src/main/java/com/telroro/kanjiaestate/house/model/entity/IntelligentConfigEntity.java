package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The smart-search (robot) entrance of the lists ("intelligent_searching_config").
 */
public class IntelligentConfigEntity {
    @SerializedName("info")
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        @SerializedName("img")
        private String img;

        public String getImg() {
            return img;
        }
    }
}
