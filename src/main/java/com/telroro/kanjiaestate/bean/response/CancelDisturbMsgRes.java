/*
 * Response model that adds only a message string to BaseResp.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class CancelDisturbMsgRes extends BaseResp {
    public String msg;
}
