package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The subscription the buyer's data went to.
 */
public class CommitUserInfoEntity {
    @SerializedName("booking_id")
    private String bookingId;

    public String getBookingId() {
        return bookingId;
    }
}
