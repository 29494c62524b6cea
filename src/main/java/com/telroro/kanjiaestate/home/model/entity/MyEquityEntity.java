package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * My equity (/v1/user/my-equity): the equity cards and the popup MyEquityAdapter shows.
 */
public class MyEquityEntity {
    @SerializedName("list")
    private List<EquityInfo> equityInfoList;
    @SerializedName("popup")
    private PopupInfo popupInfo;

    public List<EquityInfo> getEquityInfoList() {
        return equityInfoList;
    }

    public PopupInfo getPopupInfo() {
        return popupInfo;
    }

    public static class EquityInfo {
        private String title;
        private String desc;
        private String image;
        @SerializedName("to_url")
        private String toUrl;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getToUrl() {
            return toUrl;
        }
    }

    public static class PopupInfo {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
