/*
 * Paged request holder with a message time, a tag string and an integer type filter.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class MessageLoopReq extends BaseRequest {

    public int page;
    public String message_time;
    public String tag;
    public int type;
}
