package com.telroro.kanjiaestate.sign.model.entity;

/**
 * What would be refunded, and the reasons to choose from.
 */
public class RefundInfoEntity {
    private String amount;
    private java.util.List<String> reasons;

    public String getAmount() {
        return amount;
    }

    public java.util.List<String> getReasons() {
        return reasons;
    }
}
