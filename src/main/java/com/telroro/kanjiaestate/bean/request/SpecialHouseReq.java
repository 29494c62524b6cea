package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SpecialHouseReq extends BaseRequest {
    public String project_id;
    public int page;
    public String sort;
}
