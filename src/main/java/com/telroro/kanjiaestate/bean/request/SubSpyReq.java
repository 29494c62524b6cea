/*
 * Paged request holder that carries only an integer page, which is zero until set.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SubSpyReq extends BaseRequest {
    public int page;
}
