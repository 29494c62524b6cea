package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Sets the personalised-recommendation switch: "1" on, "2" off.
 */
public class ArithmeticRequest extends BaseRequest {
    private String is_arithmetic;

    public ArithmeticRequest(String isArithmetic) {
        this.is_arithmetic = isArithmetic;
    }
}
