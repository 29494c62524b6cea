/*
 * Paged request holder with a page number and a message time string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HomeReq extends BaseRequest {
    public int page;
    public String message_time;
}
