/*
 * Request holder with a comment id and an integer like status.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class UserLikeReq extends BaseRequest {
    public String comment_id;
    public int status;
}
