package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class ServiceDetailRes extends BaseResp {
    public String back_url;
    public String id;
    public String title;
    public String status;
    public String create_datetime;
}
