package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A reservation order made for a unit: its booking number.
 */
public class CreateReservationOrderEntity {
    @SerializedName("booking_id")
    private String bookingId;

    public String getBookingId() {
        return bookingId;
    }
}
