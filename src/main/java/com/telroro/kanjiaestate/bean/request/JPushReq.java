/*
 * Request holder that pairs a JPush registration id with a sensors distinct id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class JPushReq extends BaseRequest {

    public String jpush_regid;
    public String sensors_distinct_id;
}
