package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class DealStoryListReq extends BaseRequest {
    public int page;
}
