package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class DoDisturbReq extends BaseRequest {
    public int no_disturb;
    public String no_disturb_status;
    public String no_disturb_desc;
    public int no_disturb_sys_desc;
}
