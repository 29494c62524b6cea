package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Who is behind each conversation: name, picture and role.
 */
public class ConversationListEntity {
    private List<Conversation> list;

    public List<Conversation> getList() {
        return list;
    }

    public static class Conversation {
        @SerializedName("im_id")
        private String imId;
        private String name;
        private String header;
        @SerializedName("role_text")
        private String roleText;

        public String getImId() {
            return imId;
        }

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }

        public String getRoleText() {
            return roleText;
        }
    }
}
