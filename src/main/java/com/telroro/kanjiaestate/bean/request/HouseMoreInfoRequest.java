package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseMoreInfoRequest extends BaseRequest {
    public String project_id;

    public HouseMoreInfoRequest(String project_id) {
        this.project_id = project_id;
    }
}
