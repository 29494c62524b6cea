package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class TripCommentRes extends BaseResp {
    public String employee_name;
    public String see_time;
    public List<String> project_names;
    public List<String> labels;
}
