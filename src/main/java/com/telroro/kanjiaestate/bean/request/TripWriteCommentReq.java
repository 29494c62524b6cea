package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import java.util.List;

public class TripWriteCommentReq extends BaseRequest {
    public String see_id;
    public int employee_grade;
    public String global_comment;
    public List<String> comment_labels;
}
