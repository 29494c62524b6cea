package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.io.Serializable;
import java.util.List;

public class QADetailRes extends BaseResp {
    public String id;
    public String title;
    public String create_datetime;
    public int like_num;
    public int is_favor;
    public List<AnswerInfo> answers;

    public static class AnswerInfo implements Serializable {
        public String content;
        public String create_datetime;
        public EmployeeInfo employee_info;
    }

    public static class EmployeeInfo implements Serializable {
        public String employee_name;
    }
}
