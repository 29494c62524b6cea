package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConsultantReviewReq extends BaseRequest {
    public String project_id;
    public int page;
}
