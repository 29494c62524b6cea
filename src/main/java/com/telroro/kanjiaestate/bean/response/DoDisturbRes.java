/*
 * Do-not-disturb response: the current flag, its description and a status-change flag.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class DoDisturbRes extends BaseResp {
    public int no_disturb;
    public String no_disturb_desc;
    public int is_status_change; //1: 需要变更状态
}
