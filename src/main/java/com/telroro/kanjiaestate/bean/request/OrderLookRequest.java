package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * @Description: 预约看房
 *
 */

public class OrderLookRequest extends BaseRequest {

    /**
     * 楼盘ID
     */
    public String project_id;
    /**
     * 手机号
     */
    public String mobile; //手机号

    public String op_type;
    /**
     * 验证码
     */
    public String captcha;
    /**
     * 来源
     */
    public String source;
    /**
     * 是否静默订阅
     */
    public int  is_selected;
    /**
     * 用户的其他需求
     */
    public Requrie require;
    /**
     * 看房人性别
     */
    public int sex;
    /**
     * 是否允许顾问电话联系：1 是，2 否
     */
    public String askphone;
    /**
     * 发起需求的会话
     */
    public String im_id;
    /**
     * Static nested class, so it can be built without an OrderLookRequest instance.
     */
    public static class Requrie{
        public String app_help_special;
        public String desc;
        public String district_ids;
        public String max_price;
        public String min_price;
        /**
         * Separate from the outer sex field; setting one does not set the other.
         */
        public int sex;
        public String summary;
        /**
         * 是否更新购房需求：1 是，2 否
         */
        public String is_follow;
    }

    /** 关注的房源类型, ','-separated (help-me-find B page) */
    public String focus_house_type;
    /** 所选服务商 ids, ','-separated */
    public String distribution;
    /** 交给开发商的楼盘 ids */
    public String give_dev_project;
}
