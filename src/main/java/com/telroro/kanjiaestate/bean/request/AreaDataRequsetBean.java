/*
 * Request holder that carries a single district id as a string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class AreaDataRequsetBean extends BaseRequest {
    public String district_id;
}
