package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Names one subscription.
 */
public class BookingIdRequest extends BaseRequest {
    @SerializedName("booking_id")
    private String bookingId;

    public BookingIdRequest(String bookingId) {
        this.bookingId = bookingId;
    }
}
