/*
 * Paged request holder that carries an employee id and an integer page number.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConsultantDetailTabReq extends BaseRequest {
    public String employee_id;
    public int page;
}
