/*
 * Paged request holder with an integer page and an integer sort selector.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConsultantListReq extends BaseRequest {
    public int page;
    public int sort;

}
