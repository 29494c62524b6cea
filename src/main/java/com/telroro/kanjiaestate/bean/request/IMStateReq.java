/*
 * Request holder that carries one employee id for an IM state query.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class IMStateReq extends BaseRequest {
    public String employee_id;
}
