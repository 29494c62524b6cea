package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user centre's configuration (/v4/common/user-center): the counted entries at the top
 * (group1), the banner (group2), the grid of tools (gongge) and the app-sharing card.
 */
public class UserCenterEntity {
    public List<ToolList> group1;
    public Banner group2;
    private List<ToolList> gongge;
    @SerializedName("share_app")
    private ShareAppInfo shareApp;

    public List<ToolList> getGongge() {
        return gongge;
    }

    public ShareAppInfo getShareApp() {
        return shareApp;
    }

    public static class ToolList {
        private String title;
        private String url;
        private String num;
        private String icon;

        public String getTitle() {
            return (title == null ? "" : title);
        }

        public String getUrl() {
            return (url == null ? "" : url);
        }

        public String getNum() {
            return (num == null ? "0" : num);
        }

        public String getIcon() {
            return (icon == null ? "" : icon);
        }
    }

    public static class Banner {
        @SerializedName("jump_url")
        public String jumpUrl;
        public String img;
    }

    public static class ShareAppInfo {
        private String url;
        private String title;
        private String content;
        private String imageurl;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageurl() {
            return imageurl;
        }
    }
}
