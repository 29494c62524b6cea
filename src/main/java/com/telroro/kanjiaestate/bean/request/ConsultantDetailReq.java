/*
 * Request holder that carries a single employee id for a consultant detail lookup.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConsultantDetailReq extends BaseRequest {
    public String employee_id;
}
