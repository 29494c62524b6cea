package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class SpecialCarSeeHouseRes extends BaseResp {
    public String total_people;
}
