/*
 * Paged request holder with an integer fic_id and a page number.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SpyInfoReq extends BaseRequest {
    public int fic_id;
    public int page;
}
