package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import java.util.List;

public class WriteCommentReq extends BaseRequest {
    public String project_id;
    public String user_status;
    public String content;
    public String comment_rate;
    public List<String> img_list;
}
