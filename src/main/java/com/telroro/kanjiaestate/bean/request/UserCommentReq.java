package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class UserCommentReq extends BaseRequest {
    public String project_id;
    public String type;
    public String order;
    public int page;
}
