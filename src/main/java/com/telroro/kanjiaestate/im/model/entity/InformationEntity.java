package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the pushes sent to the user (the information tab).
 */
public class InformationEntity {
    private List<Information> list;
    @SerializedName("has_more")
    private int hasMore;

    public List<Information> getList() {
        return list;
    }

    public boolean hasMore() {
        return hasMore == 1;
    }

    public static class Information {
        private String id;
        private String title;
        private String content;
        private String url;
        @SerializedName("create_datetime")
        private String createDatetime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }
    }
}
