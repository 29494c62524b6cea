/*
 * Request holder that pairs an employee id with a project id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class AskQuestionReq extends BaseRequest {

    public String employee_id;
    public String project_id;
}
