/*
 * Request holder that carries a single project id as a string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class EastateReq extends BaseRequest {
    public String project_id;
}
