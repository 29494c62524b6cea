/*
 * Request holder that pairs a question id with a project id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class QADetailReq extends BaseRequest {

    public String q_id;
    public String project_id;
}
