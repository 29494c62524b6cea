package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SendCodeRequest extends BaseRequest {
    private String mobile;

    public SendCodeRequest(String mobile) {
        this.mobile = mobile;
    }
}
