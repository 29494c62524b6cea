package com.telroro.kanjiaestate.robot.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The choices that depend on the chosen city (its areas and projects), per question.
 */
public class RobotInfo {
    private List<CityAnswer> list;

    public List<CityAnswer> getList() {
        return list;
    }

    public static class CityAnswer {
        @SerializedName("question_key")
        private String questionKey;
        private List<AnswerOption> answers;

        public String getQuestionKey() {
            return questionKey;
        }

        public List<AnswerOption> getAnswers() {
            return answers;
        }
    }
}
