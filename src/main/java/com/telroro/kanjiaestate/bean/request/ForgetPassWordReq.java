package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ForgetPassWordReq extends BaseRequest {
    public String mobile;
    public String captcha;
    public String password;
}
