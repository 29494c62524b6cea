package com.telroro.kanjiaestate.robot.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The robot's opening words and its questions, in order.
 */
public class FaqResponse {
    private String opening;
    private List<FaqItem> faqs;

    public String getOpening() {
        return opening;
    }

    public List<FaqItem> getFaqs() {
        return faqs;
    }

    public static class FaqItem {
        @SerializedName("question_key")
        private String questionKey;
        private String question;
        private FaqAnswer answer;
        private String inputStr;

        public String getQuestionKey() {
            return questionKey;
        }

        public String getQuestion() {
            return question;
        }

        public FaqAnswer getAnswer() {
            return answer;
        }

        public String getInputStr() {
            return inputStr;
        }

        public void setInputStr(String inputStr) {
            this.inputStr = inputStr;
        }
    }

    /** type 1 one choice (buttons), 2 several choices (list), 3 a project card to pick. */
    public static class FaqAnswer {
        private int type;
        private List<AnswerOption> list;

        public int getType() {
            return type;
        }

        public List<AnswerOption> getList() {
            return list;
        }

        public void setList(List<AnswerOption> list) {
            this.list = list;
        }
    }
}
