package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The buyer's data for a subscription; without a booking id it opens a new one for the room.
 */
public class CommitUserInfoRequest extends BaseRequest {
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("house_id")
    private String houseId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("id_card")
    private String idCard;
    private String mobile;

    public CommitUserInfoRequest(String bookingId, String projectId, String houseId, String userName, String idCard, String mobile) {
        this.bookingId = bookingId;
        this.projectId = projectId;
        this.houseId = houseId;
        this.userName = userName;
        this.idCard = idCard;
        this.mobile = mobile;
    }
}
