package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;

public class ProjectQuestion implements Serializable {
    private String id;
    private String question;
    private String answer;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
