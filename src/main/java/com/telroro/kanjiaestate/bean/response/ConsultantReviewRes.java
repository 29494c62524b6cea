/*
 * Paged consultant reviews: has_more, a tag block with see, review and deal counts, and one
 * ListInfo per entry. ListInfo mixes public fields with two private ones that Gson fills from
 * employee_type and employee_title and exposes through getters. Going by its status field, an
 * entry is either not yet viewed, using the agent fields, or viewed, using the review, like and
 * image fields.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsultantReviewRes extends BaseResp {
    public int has_more;
    public TagInfo tag;
    public List<ListInfo> list;

    /**
     * SeeInfo, ReviewInfo and DealInfo share one name/num shape but are separate types.
     */
    public class TagInfo {
        public SeeInfo see;
        public ReviewInfo review;
        public DealInfo deal;
    }

    public class SeeInfo {
        public String name;
        public int num;
    }

    public class ReviewInfo {
        public String name;
        public int num;
    }

    public class DealInfo {
        public String name;
        public int num;
    }

    public class ListInfo {
        public String id;
        public String project_id;
        public String project_name;
        public String index_img;                     //新房或二手房主题图片
        @SerializedName("employee_type")
        private int employeeType; //0新房 1二手房

        /**
         * Returns the raw int; a missing employee_type also reads 0, the same as the value 0.
         */
        public int getEmployeeType() {
            return employeeType;
        }

        /**
         * Null becomes an empty string, so callers can show it without a null check.
         */
        public String getEmployeeTitle() {
            if (employeeTitle == null) return "";
            return employeeTitle;
        }

        @SerializedName("employee_title")
        private String employeeTitle; //经纪人职称
        /**
         * Status is a string, so compare against "1" or "2", not ints.
         */
        public String status;                           //1:未带看，2:已带看
        //未带看情况
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String high_rate;
        public String accid;
        public String employee_url;
        public String academy;
        public String order_num;
        //已带看情况
        public String update_datetime;              //点评更新时间
        /**
         * is_favor and like_show read 0 when absent, which means not liked and hidden.
         */
        public int is_favor;                        //是否点赞。0未点赞，1点赞
        public int like_show;                       //是否显示点赞，0不显示 1显示
        public String review;                       //点评内容
        public String see_num;                      //查看数量
        public String like_num;                     //点赞数
        public String sex;                          //经纪人性别：1男 0女
        public List<String> review_img;             //点评图片
    }
}
