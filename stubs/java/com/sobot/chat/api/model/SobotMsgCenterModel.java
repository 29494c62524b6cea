// Stand-in for Sobot's SobotMsgCenterModel: one customer-service conversation in the message centre (equal when the app key is).
package com.sobot.chat.api.model;

import java.io.Serializable;

public class SobotMsgCenterModel implements Serializable {

    private Information info;
    private String name;
    private String face;
    private String lastMsg;
    private String lastDateTime;
    private int unreadCount;

    public Information getInfo() {
        return info;
    }

    public void setInfo(Information info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    /** Milliseconds since the epoch, as a string. */
    public String getLastDateTime() {
        return lastDateTime;
    }

    public void setLastDateTime(String lastDateTime) {
        this.lastDateTime = lastDateTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    private String appKey() {
        return info == null ? null : info.getApp_key();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SobotMsgCenterModel && appKey() != null
                && appKey().equals(((SobotMsgCenterModel) o).appKey());
    }

    @Override
    public int hashCode() {
        return appKey() == null ? 0 : appKey().hashCode();
    }
}
