package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class IfRegistRes extends BaseResp {
    public int is_reg;
}
