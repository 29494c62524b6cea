package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The news row of the conversation list: the latest push.
 */
public class NewsInfoEntity {
    private String header;
    private String nickname;
    private String title;
    @SerializedName("send_time")
    private long sendTime;
    private boolean newNews;

    public String getHeader() {
        return header;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public long getSendTime() {
        return sendTime;
    }

    public boolean isNewNews() {
        return newNews;
    }

    public void setNewNews(boolean newNews) {
        this.newNews = newNews;
    }
}
