package com.telroro.kanjiaestate.robot.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice of a robot question: what it stands for, its text, the question it leads to and the
 * questions it hides.
 */
public class AnswerOption {
    private String value;
    private String content;
    @SerializedName("to_question_key")
    private String toQuestionKey;
    @SerializedName("hidden_question_key")
    private List<String> hiddenQuestionKey;
    private boolean check;

    public AnswerOption() {
    }

    public AnswerOption(String value, String content, String toQuestionKey) {
        this.value = value;
        this.content = content;
        this.toQuestionKey = toQuestionKey;
    }

    public String getValue() {
        return value;
    }

    public String getContent() {
        return content;
    }

    public String getToQuestionKey() {
        return toQuestionKey == null ? "" : toQuestionKey;
    }

    public List<String> getHiddenQuestionKey() {
        return hiddenQuestionKey == null ? new ArrayList<>() : hiddenQuestionKey;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
