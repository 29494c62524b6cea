package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Opens a payment of a subscription's deposit by the chosen way ("wechat" or "alipay").
 */
public class PrepayRequest extends BaseRequest {
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("pay_type")
    private String payType;

    public PrepayRequest(String bookingId, String payType) {
        this.bookingId = bookingId;
        this.payType = payType;
    }
}
