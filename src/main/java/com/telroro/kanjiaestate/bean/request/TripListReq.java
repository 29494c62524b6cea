package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class TripListReq extends BaseRequest {
    public int page;
}
