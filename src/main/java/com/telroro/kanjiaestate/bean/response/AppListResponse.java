/*
 * Response model adding an integer day and a list that arrives as a single string rather than as a
 * parsed collection.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class AppListResponse extends BaseResp {
    public int day;
    public String list;
}
