/*
 * Request holder that carries one order id for a service detail lookup.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ServiceDetailReq extends BaseRequest {
    public String order_id;
}
