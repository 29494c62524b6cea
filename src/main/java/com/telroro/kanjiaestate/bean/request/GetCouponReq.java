package com.telroro.kanjiaestate.bean.request;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

public class GetCouponReq extends BaseRequest {
    @SerializedName("coupon_type")
    private int couponType;

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }
}
