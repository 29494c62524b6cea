/*
 * Paged viewing records for a consultant: each record ties a project and a user to a comment, a
 * start time and an employee grade. EmployeeGradeInfo is Serializable and is reused by
 * ConsultantListRes.CommentInfo, so changes here reach that type too.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.io.Serializable;
import java.util.List;

public class ConsultantDetailRecordRes extends BaseResp {
    public int has_more;
    public List<SeeHouseRecordInfo> list;

    public class SeeHouseRecordInfo {
        public String id;
        public String project_id;
        public String user_id;
        public String global_comment;
        public EmployeeGradeInfo employee_grade;
        /**
         * The start datetime stays a string; any date logic must parse it.
         */
        public String plan_real_begin_datetime;
        public String project_name;
        public String realname;
    }

    public class EmployeeGradeInfo implements Serializable {
        public String value;
        public String txt;
    }
}
