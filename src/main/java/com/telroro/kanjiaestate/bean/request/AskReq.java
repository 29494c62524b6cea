/*
 * Request holder that carries a question and a mobile number for a given employee and project.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class AskReq extends BaseRequest {

    public String employee_id;
    public String project_id;
    public String question;
    public String mobile;
}
