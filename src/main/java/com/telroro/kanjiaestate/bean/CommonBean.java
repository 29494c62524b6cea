/*
 * Response holder that adds a public integer code and a message string to BaseResp.
 */
package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.net.BaseResp;

public class CommonBean extends BaseResp{
    public int  code;
    public String msg;
}
