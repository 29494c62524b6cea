/*
 * Paged request holder with a string offset and an integer page, scoped by a project id and search
 * text.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ChinchDealEvaluationReq extends BaseRequest {
    public String offset;
    public int page;
    public String project_id;
    public String project_search;
}
