package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.Map;

/**
 * 绑定微信 (/v1/user/bind-wechat): the profile the WeChat authorisation gave.
 */
public class UserInfoBindWechatReqest extends BaseRequest {
    public String unionid;
    public Map<String, Object> wechat_info;
}
