package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class NewsDetailReq extends BaseRequest {
    public String id;
    public int type;
}
