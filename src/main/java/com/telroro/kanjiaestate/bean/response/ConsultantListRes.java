/*
 * Paged consultant list: has_more, a description, a total as text, and one ConsultantListInfo per
 * agent. ConsultantListInfo is static and Serializable, so it can be written with Java
 * serialization on its own, and ConsultantDetailRes and DealStoryListRes reuse it. Its only
 * constructor takes five core fields; the rest, including the latest CommentInfo, stay null or 0
 * until filled.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.io.Serializable;
import java.util.List;

public class ConsultantListRes extends BaseResp {

    public int has_more;
    public String desc;
    /**
     * total is a string while has_more is an int.
     */
    public String total;
    public List<ConsultantListInfo> list;

    public static class ConsultantListInfo implements Serializable {
        public String accid;                        //经纪人聊天的accid
        public String employee_id;                  //经纪人id
        public String avatar;                       //经纪人头像url
        public String employee_name;                //经纪人名称
        public String academy;                      //经纪人学院
        public String high_rate;                    //经纪人好评率
        public List<String> tag;                    //经纪人标签
        public String order_num;                    //经纪人下单量
        public String see_num;                      //经纪人带配量
        public String sex;                          //经纪人性别：1男 0女
        public String education;                    //经纪人学历
        public String mobile;                       //经纪人电话号
        public String success_num;                  //经纪人成功带配量
        public String city_id;                      //经纪人城市
        public String introduce;                    //经纪人介绍
        public String employee_url;                 //经纪人详情页地址
        public String employee_title;               //经纪人职称
        public String employee_status;              //经纪人上岗状态
        /**
         * An int, so a missing value reads as 0.
         */
        public int employee_type;                   //经纪人专业度
        public CommentInfo comment;

        /**
         * Sets only id, name, academy, avatar and rating; with no no-arg constructor, code must
         * supply these five, and every other field stays null or 0.
         */
        public ConsultantListInfo(String employee_id, String employee_name, String academy, String avatar, String high_rate) {
            this.employee_id = employee_id;
            this.employee_name = employee_name;
            this.academy = academy;
            this.avatar = avatar;
            this.high_rate = high_rate;
        }
    }

    /**
     * Inner, non-static Serializable class whose grade reuses
     * ConsultantDetailRecordRes.EmployeeGradeInfo.
     */
    public class CommentInfo implements Serializable {
        public String see_employee_id;
        public String project_id;
        public String project_name;
        public String global_comment;
        public String user_realname;
        public String plan_real_begin_datetime;
        public ConsultantDetailRecordRes.EmployeeGradeInfo employee_grade;
    }
}
