package com.telroro.kanjiaestate.bean.response;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.net.BaseResp;

public class LoginRes extends BaseResp {
    public String access_token;
    public String user_id;
    public String nickname;
    public String mobile;
    public String avatar;
    public int sex;
    public String unionid;
    public int no_disturb;
    @SerializedName("is_discount")
    private int isDiscount;
    @SerializedName("is_coupon")
    private Integer isCoupon;
    @SerializedName("didi_coupon")
    private Integer didiCoupon;
    @SerializedName("is_flash_login")
    public int isFlashLogin;
    public String tanceng;
    @SerializedName("is_up")
    private int isUp;
    public int code;

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public Integer getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(Integer isCoupon) {
        this.isCoupon = isCoupon;
    }

    public Integer getDidiCoupon() {
        return didiCoupon;
    }

    public void setDidiCoupon(Integer didiCoupon) {
        this.didiCoupon = didiCoupon;
    }

    public int getIsUp() {
        return isUp;
    }
}
