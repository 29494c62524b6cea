package com.telroro.kanjiaestate.sign.model.entity;

/**
 * Where a subscription stands after a step: its state value and what to tell the buyer.
 */
public class ContractResultEntity {
    private int status;
    private String title;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
