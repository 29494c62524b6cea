package com.telroro.kanjiaestate.im.tim.chat.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The chat a push leads to: the partner's IM id and name, and the project it is about.
 */
public class ImChatRoomEntity implements Serializable {
    @SerializedName("im_id")
    private String imId;
    private String name;
    @SerializedName("project_id")
    private String projectId;

    public String getImId() {
        return imId;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }
}
