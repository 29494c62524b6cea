/*
 * Request holder that carries a list of employee ids as strings.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

public class ConsultantReq extends BaseRequest {
    public List<String> employee_ids;
}
