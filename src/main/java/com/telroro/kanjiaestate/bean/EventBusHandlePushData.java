/*
 * Carries a key plus an optional chat-room entity or jump URL as an EventBus payload; each
 * constructor sets the key first and then one of the two extras.
 */
package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.im.tim.chat.model.ImChatRoomEntity;

/**
 * Describe：处理push 等数据的 EventBus 回传参数实体类
 */
public class EventBusHandlePushData {


    public static final String TENCENT_IM_PUSH = "tencent_im_push"; //tencent_im_push
    public static final String BRISANO_IM_PUSH = "brisano_im_push";

    private String key ;

    private ImChatRoomEntity pushData;

    private String jumpUrl;

    public EventBusHandlePushData(String key) {
        this.key = key;
    }

    public EventBusHandlePushData(String key , ImChatRoomEntity data) {
        this(key);
        this.pushData = data ;

    }

    public EventBusHandlePushData(String key , String jumpUrl) {
        this(key);
        this.jumpUrl = jumpUrl;

    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ImChatRoomEntity getPushData() {
        return pushData;
    }

    public String getJumpUrl() {
        // Returns an empty string rather than null, so callers can read the URL from key-only or
        // entity events without a null check.
        return jumpUrl == null ? "" : jumpUrl;
    }

    /**
     * Returns this so the entity can be set in a chained call after construction.
     */
    public EventBusHandlePushData setPushData(ImChatRoomEntity pushData) {
        this.pushData = pushData;
        return this;
    }
}
