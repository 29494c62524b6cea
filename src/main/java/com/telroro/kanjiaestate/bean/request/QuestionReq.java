/*
 * Paged question list request scoped by project id, with type and keyword filters.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class QuestionReq extends BaseRequest {

    public String project_id;
    public String type;
    public String keyword; //'关键字代表，筛选过滤',
    public int page;
}
