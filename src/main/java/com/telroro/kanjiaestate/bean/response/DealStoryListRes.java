/*
 * Paged deal stories: each entry holds the buyer's name and image, a title and comment, order and
 * trade time, the project, and the agent as a ConsultantListRes.ConsultantListInfo.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class DealStoryListRes extends BaseResp {

    public int has_more;
    public List<DealStoryInfo> list;

    /**
     * Non-static inner class, so code-built instances need a DealStoryListRes;
     * ChinchDealEvaluationRes reuses it for its list.
     */
    public class DealStoryInfo {
        public String id;
        public String user_name;
        public String user_img;
        public String title;              //点评title
        public String comment;            //点评内容
        public String order_id;           //订单id
        public String trade_datetime;     //成交时间
        /**
         * authorized is a string, not a boolean.
         */
        public String authorized;         //是否授权
        public String project_name;       //成交楼盘名称
        public String project_id;
        public ConsultantListRes.ConsultantListInfo employee_info;          //经纪人基本信息
    }
}
