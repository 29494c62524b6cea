package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class FavoriteRes extends BaseResp {
    public int status;
}
