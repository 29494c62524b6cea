package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A log-in (/v1/user/login): type 2 is phone + SMS code, with the same keys as bean.request.LoginReq.
 */
public class LoginRequest extends BaseRequest {
    private int type;
    private String mobile;
    private String captcha;
    @SerializedName("mobile_token")
    private String mobileToken;
    @SerializedName("wechat_info")
    private HashMap<String, Object> wechat;

    public LoginRequest(int type, String mobile, String mobileCode, String mobileToken, HashMap<String, Object> wechat) {
        this.type = type;
        this.mobile = mobile;
        this.captcha = mobileCode;
        this.mobileToken = mobileToken;
        this.wechat = wechat;
    }
}
