package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class UpgradeResponse extends BaseResp {
    public int is_force;
    public String url;
    public String version_name;
    public int version_code;
    public String size;
    public String upgrade_desc;
}
