/*
 * Carries WeChat account details as a string-keyed map of untyped values.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.Map;

/**
 * 绑定微信的请求
 */

public class BindWechatReq extends BaseRequest {
    public Map<String,Object> wechat_info;
}
