package com.telroro.kanjiaestate.robot.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An answer the user gave to one question.
 */
public class AnswerItem {
    private String questionKey;
    private String value;
    private String content;
    private String toQuestionKey;
    private List<String> hiddenQuestionKeys;

    public AnswerItem(String questionKey, String value, String content, String toQuestionKey, List<String> hiddenQuestionKeys) {
        this.questionKey = questionKey;
        this.value = value;
        this.content = content;
        this.toQuestionKey = toQuestionKey;
        this.hiddenQuestionKeys = hiddenQuestionKeys;
    }

    public String getQuestionKey() {
        return questionKey;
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

    public List<String> getHiddenQuestionKeys() {
        return hiddenQuestionKeys == null ? new ArrayList<>() : hiddenQuestionKeys;
    }
}
