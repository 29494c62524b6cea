package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The personalised-recommendation switch: "1" on, "2" off.
 */
public class ArithmeticEntity {
    @SerializedName("is_arithmetic")
    private String isArithmetic;

    public String getIsArithmetic() {
        return isArithmetic;
    }
}
