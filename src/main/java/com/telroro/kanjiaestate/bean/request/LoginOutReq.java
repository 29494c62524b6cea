package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class LoginOutReq extends BaseRequest {
    public String user_id;
}
