/*
 * Request holder that carries one project id for a user's house comment.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class UserHouseCommentReq extends BaseRequest {

    public String project_id;
}
