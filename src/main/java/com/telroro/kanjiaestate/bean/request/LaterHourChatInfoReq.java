package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class LaterHourChatInfoReq extends BaseRequest {
    public String project;
}
