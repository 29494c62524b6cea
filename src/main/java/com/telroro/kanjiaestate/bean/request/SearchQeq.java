/*
 * Request holder with a district id. Its page starts at 1, not 0.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SearchQeq extends BaseRequest {

    public int page = 1;
    public String district_id;
}
