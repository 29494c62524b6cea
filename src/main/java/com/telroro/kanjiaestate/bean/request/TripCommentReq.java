package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class TripCommentReq extends BaseRequest {
    public String see_id;
}
