package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's comments on articles and Q&A, as CommentIntelligenceAndQaAdapter shows them.
 */
public class CommentIntelligenceEntity {
    public List<CollectionIntelligenceInfo> list;

    public static class CollectionIntelligenceInfo {
        private String id;
        private String type;
        private String content;
        private String datetime;
        @SerializedName("update_datetime")
        private String updateDatetime;
        @SerializedName("refuse_reason")
        private String refuseReason;
        @SerializedName("jump_url")
        private String jumpUrl;
        @SerializedName("user_info")
        private UserInfo userInfo;
        @SerializedName("union_info")
        private UnionInfo unionInfo;

        public String getId() {
            return id;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getContent() {
            return content;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public UnionInfo getUnionInfo() {
            return unionInfo;
        }
    }

    public static class UserInfo {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /** What the comment is about: type 5 shows a link icon before its description. */
    public static class UnionInfo {
        private int type;
        @SerializedName("union_desc")
        private String unionDesc;

        public int getType() {
            return type;
        }

        public String getUnionDesc() {
            return unionDesc;
        }
    }
}
