/*
 * Request holder that carries a single project id for comment tab data.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseCommentTabReq extends BaseRequest {
    public String project_id;
}
