/*
 * Paged request holder that carries only an integer page number.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class MyCommentTabReq extends BaseRequest {

    public int page;

    /**
     * The no-argument form leaves page at 0.
     */
    public MyCommentTabReq() {
    }

    public MyCommentTabReq(int page) {
        this.page = page;
    }
}
