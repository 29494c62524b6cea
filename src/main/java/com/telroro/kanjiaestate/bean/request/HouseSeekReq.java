/*
 * Request holder that carries one integer ab_test value, which is zero unless set.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseSeekReq extends BaseRequest {
    public int ab_test;
}
