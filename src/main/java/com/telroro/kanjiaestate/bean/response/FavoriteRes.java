package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

/**
 * Answer to collect (status 1) or un-collect (status 2).
 */
public class FavoriteRes extends BaseResp {
    public int status;
}
