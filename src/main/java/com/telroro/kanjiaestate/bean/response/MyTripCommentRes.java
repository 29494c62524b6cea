package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class MyTripCommentRes extends BaseResp {
    public int has_more;
    public List<MyTripCommentInfo> list;

    public static class MyTripCommentInfo implements Serializable {
        public String create_datetime;
        public String index_img;
        public String global_comment;
        public String see_employee_id;
        public String see_employee_name;
        public NameValueInfo employee_grade;
        public List<ProjectInfo> project_list;
    }

    public static class NameValueInfo implements Serializable {
        public String name;
        public String value;
    }

    public static class ProjectInfo implements Serializable {
        public String project_id;
        public String project_name;
    }
}
