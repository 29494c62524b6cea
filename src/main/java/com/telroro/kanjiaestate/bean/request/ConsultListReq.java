/*
 * Request holder that carries only an integer page number for the consult list.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConsultListReq extends BaseRequest {
    public int page;
}
