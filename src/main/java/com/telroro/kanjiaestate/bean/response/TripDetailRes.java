package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class TripDetailRes extends BaseResp {
    public String id;
    public String back_url;
    public String title;
    public String status;
    public String create_datetime;
    public String project_id;
}
