package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class JingangRes extends BaseResp {
    public String title;
    public String content;
    public String imageurl;
    public String url;
    public String wechat_url;
    public String project_id;
    public String see_id;
}
