package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class AroundReq extends BaseRequest {
    public String project_id;
}
