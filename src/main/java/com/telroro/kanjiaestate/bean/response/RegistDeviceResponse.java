package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class RegistDeviceResponse extends BaseResp {
    public String install_id;
    public String access_token;
    public String unique_id;
}
