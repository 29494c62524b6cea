package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SpecialPriHouseceReq extends BaseRequest {
    public int page;
}
