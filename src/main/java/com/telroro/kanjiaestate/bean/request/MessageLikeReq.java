/*
 * Request holder with a message id and an integer like status.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class MessageLikeReq extends BaseRequest {
    public String id;
    public int status;
}
