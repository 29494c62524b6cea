package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class TripDetailReq extends BaseRequest {
    public String order_id;
}
