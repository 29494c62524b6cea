package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class MyDealCommentRes extends BaseResp {
    public int has_more;
    public List<MyDealCommentInfo> list;

    public static class MyDealCommentInfo implements Serializable {
        public String id;
        public String project_id;
        public String project_name;
        public String user_img;
        public String comment;
        public String trade_datetime;
        public String service_time;
        public EmployeeInfo employee_info;
    }

    public static class EmployeeInfo implements Serializable {
        public String employee_id;
        public String employee_name;
    }
}
