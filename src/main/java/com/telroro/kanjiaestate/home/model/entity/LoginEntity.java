package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user (/v1/user/login), with the keys of bean.response.LoginRes.
 */
public class LoginEntity {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("user_id")
    private String userId;
    private String nickname;
    private String mobile;
    private String avatar;
    private int sex;
    private String unionid;
    @SerializedName("no_disturb")
    private int noDisturb;
    @SerializedName("is_discount")
    private int canOrder;
    @SerializedName("is_coupon")
    private int isCoupon;
    @SerializedName("didi_coupon")
    private int didiCoupon;
    @SerializedName("is_flash_login")
    private int isFlashLogin;
    private String tanceng;
    @SerializedName("is_up")
    private int isUp;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getNoDisturb() {
        return noDisturb;
    }

    public int getCanOrder() {
        return canOrder;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public int getDidiCoupon() {
        return didiCoupon;
    }

    public int getIsFlashLogin() {
        return isFlashLogin;
    }

    public String getTanceng() {
        return tanceng;
    }

    public int getIsUp() {
        return isUp;
    }
}
