package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class IdeaFeedBackReq extends BaseRequest {
    public String mobile;
    public String content;
    public int obj_id;
    public int type;
    public int source;
}
