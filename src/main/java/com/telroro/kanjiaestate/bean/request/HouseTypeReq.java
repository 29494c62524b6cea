package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseTypeReq extends BaseRequest {
    public String project_id;
    public String status;
    public String room_type;
}
