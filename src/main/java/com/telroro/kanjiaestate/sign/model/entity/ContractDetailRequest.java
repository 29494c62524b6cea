package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Asks for one subscription's contract details.
 */
public class ContractDetailRequest extends BaseRequest {
    @SerializedName("booking_id")
    private String bookingId;

    public ContractDetailRequest(String bookingId) {
        this.bookingId = bookingId;
    }
}
