package com.telroro.kanjiaestate.im.model.entity.tim;

/**
 * The system row of the conversation list: the latest system notice.
 */
public class SystemInfoEntity {
    private String avator;
    private String nickName;
    private String content;
    private long time;
    private boolean hasUnread;

    public String getAvator() {
        return avator;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public boolean isHasUnread() {
        return hasUnread;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
