package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Names one subscription; with a reason, asks for its deposit back.
 */
public class RefundInfoRequest extends BaseRequest {
    @SerializedName("booking_id")
    private String bookingId;

    private String reason;

    public RefundInfoRequest(String bookingId) {
        this.bookingId = bookingId;
    }

    public RefundInfoRequest(String bookingId, String reason) {
        this.bookingId = bookingId;
        this.reason = reason;
    }
}
