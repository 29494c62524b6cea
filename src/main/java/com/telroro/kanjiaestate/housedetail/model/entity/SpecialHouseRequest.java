package com.telroro.kanjiaestate.housedetail.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A page of special-price units of a city.
 */
public class SpecialHouseRequest extends BaseRequest {
    @SerializedName("city")
    public String city;
    public int page;
    public String count;

    public SpecialHouseRequest(String city, int page, String count) {
        this.city = city;
        this.page = page;
        this.count = count;
    }
}
