package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recommended consultant or agent on the empty conversation list.
 */
public class ExcellentInfoEntity {
    @SerializedName("user_id")
    private String userId;
    private String name;
    private String header;
    private List<String> tags;
    @SerializedName("revert_await_text")
    private String revertAwaitText;
    @SerializedName("button_text")
    private String buttonText;
    private Role role;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHeader() {
        return header;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getRevertAwaitText() {
        return revertAwaitText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Role getRole() {
        return role;
    }

    /** type 1 a consultant, 2 an agent. */
    public static class Role {
        private int type;
        @SerializedName("role_text")
        private String roleText;

        public String getRoleText() {
            return roleText;
        }

        public boolean isConsultant() {
            return type == 1;
        }

        public boolean isAgent() {
            return type == 2;
        }
    }
}
