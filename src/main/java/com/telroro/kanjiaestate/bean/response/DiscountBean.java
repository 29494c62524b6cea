/*
 * Discount and coupon state for an order flow: coupon flags, the order id, a popup message, order
 * permission, phone-left state, business type and an is_up flag. Most values are private, filled
 * by Gson from the snake_case keys named in SerializedName, and read through getters with no
 * setters. Only getOrderId guards null, returning an empty string; the int getters return 0 when a
 * key is missing.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import com.google.gson.annotations.SerializedName;

public class DiscountBean extends BaseResp {

    @SerializedName("didi_coupon")
    private int didiCoupon;  //有滴滴 2，没滴滴 1
    @SerializedName("coupon")
    private int isCoupon;  //有加入砍房团且剩余时间>0   0.有,   1.无
    @SerializedName("order_id")
    private String orderId;
    /**
     * Public but still mapped from im_message, so the key differs from the field name.
     */
    @SerializedName("im_message")
    public String order_msg; //弹窗提示
    /**
     * No annotation, so it binds to the can_order key by field name.
     */
    public int can_order;
    @SerializedName("leave_phone_state")
    private int leavePhoneState;
    @SerializedName("business_type")
    private int businessType;
    @SerializedName("is_up")
    private int isUp; //是否要进入拉活页面：没领取滴滴   0  领取滴滴  1


    public int getIsCoupon() {
        return isCoupon;
    }


    public int getDidiCoupon() {
        return didiCoupon;
    }

    public String getOrderId() {
        if (orderId == null) return "";
        return orderId;
    }


    public int getLeavePhoneState() {
        return leavePhoneState;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getIsUp() {
        return isUp;
    }
}
