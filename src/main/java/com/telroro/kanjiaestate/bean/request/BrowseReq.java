package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class BrowseReq extends BaseRequest {
    public String type;
}
