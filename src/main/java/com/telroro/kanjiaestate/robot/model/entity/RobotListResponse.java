package com.telroro.kanjiaestate.robot.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answers the logged-in user stored in an earlier conversation.
 */
public class RobotListResponse {
    private List<RobotListItem> list;

    public List<RobotListItem> getList() {
        return list;
    }

    public static class RobotListItem {
        @SerializedName("question_key")
        private String questionKey;
        private List<String> value;

        public String getQuestionKey() {
            return questionKey;
        }

        public List<String> getValue() {
            return value;
        }
    }
}
