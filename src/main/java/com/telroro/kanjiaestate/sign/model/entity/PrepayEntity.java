package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The order the pay app takes.
 */
public class PrepayEntity {
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("pay_params")
    private String payParams;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayParams() {
        return payParams;
    }
}
