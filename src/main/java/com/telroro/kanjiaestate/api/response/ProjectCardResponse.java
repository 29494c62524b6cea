/*
 * Gson-mapped model of one project card. Each field is filled from the JSON key in its
 * @SerializedName, and the nested static classes hold the grouped parts: price, dynamic tag, area
 * and sale status. String getters turn null into "" and list getters create and keep an empty
 * list, so view code can bind those directly. Getters for nested objects and ints return the raw
 * value, so a key absent from the JSON comes back as null or 0.
 */
package com.telroro.kanjiaestate.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 项目卡片response
 */
public class ProjectCardResponse extends BaseResponse {
    //项目过程跟进次数(过程跟进的次数)
    @SerializedName("review")
    private String projectReview;

    //交易数量
    @SerializedName("bargain")
    private String transactionNum;

    //项目的id
    @SerializedName("project_id")
    private String projectId;

    //项目的名字
    @SerializedName("name")
    private String projectName;

    //项目的地址信息
    @SerializedName("trade_area_desc")
    private String projectAddress;

    //项目的封面
    @SerializedName("index_img")
    private String projectImg;

    //建筑面积
    @SerializedName("acreage")
    private AcreageInfo buildingSurface;

    //使用面积
    @SerializedName("ac_acreage")
    private AcreageInfo packInner;

    //项目状态
    @SerializedName("status")
    private StatusInfo statusInfo;

    //项目卡片-标签
    @SerializedName("tags")
    private List<String> projectTags;

    //项目卡片-动态
    @SerializedName("dynamic_tag")
    private DynamicTagInfo dynamicTagInfo;

    //专价房还是优选房的图标类型
    @SerializedName("is_special_price_house")
    private int specialIconType;

    //项目卡片-活动图标url
    @SerializedName("app_acitivity_pic")
    private String otherIconUrl;

    //项目卡片-合约
    @SerializedName("cooperation_tag")
    private String cooperationTag;

    //项目的价格
    @SerializedName("card_price")
    private CardPriceInfo cardPriceInfo;

    /**
     * Price block read from "card_price". The value, its label and its unit are kept as separate
     * strings, so joining them for display is left to the caller.
     */
    public static class CardPriceInfo{
        //显示的价格是多少
        @SerializedName("value")
        private String projectPrice;
        //这个价格是什么价格(均价 OR 参考总价)
        @SerializedName("label")
        private String historyPrice;
        //价格单位(万/元/㎡)
        @SerializedName("unit")
        private String priceUnit;

        /**
         * Reads the JSON "label" key whatever the field name suggests. Null becomes "", so the
         * result can be concatenated without a check.
         */
        public String getHistoryPrice() {
            return historyPrice == null ? "" : historyPrice;
        }

        public String getProjectPrice() {
            return projectPrice == null ? "" : projectPrice;
        }

        public String getPriceUnit() {
            return priceUnit == null ? "" : priceUnit;
        }
    }

    /**
     * Latest-news line from "dynamic_tag". Both parts stay plain strings; the date is not parsed
     * here.
     */
    public static class DynamicTagInfo{
        @SerializedName("content")
        private String dynamicTagContent;

        @SerializedName("date")
        private String dynamicTagDate;

        public String getDynamicTagContent() {
            return dynamicTagContent == null ? "" : dynamicTagContent;
        }

        public String getDynamicTagDate() {
            return dynamicTagDate == null ? "" : dynamicTagDate;
        }
    }

    /**
     * One shape serves both "acreage" and "ac_acreage", so building area and usable area are read
     * through the same accessors.
     */
    public static class AcreageInfo {
        //数据是不是需要区间段方式展示(区间段，公用)
        @SerializedName("show_type")
        private int acreageType;

        //区间段的面积
        @SerializedName("acreage")
        private List<String> acreageList;

        //面积展示的单位
        @SerializedName("unit")
        private String acreageUnit;

        /**
         * Returns 0 when "show_type" is absent, since Gson leaves an unset int at its default.
         */
        public int getAcreageType() {
            return acreageType;
        }

        /**
         * Replaces a null list with an empty ArrayList stored in the field. Later calls return
         * that same instance, so anything a caller adds stays in this object.
         */
        public List<String> getAcreageList() {
            if (acreageList == null) {
                acreageList = new ArrayList<>();
            }
            return acreageList;
        }

        public String getAcreageUnit() {
            return acreageUnit == null ? "" : acreageUnit;
        }
    }

    /**
     * Sale status as a value/name pair. Both are strings, so any check on the value is a string
     * comparison, not a numeric one.
     */
    public static class StatusInfo {
        //在售状态的数值
        @SerializedName("value")
        private String statusValue;

        //在售状态的名称
        @SerializedName("name")
        private String statusName;

        public String getStatusValue() {
            return statusValue == null ? "" : statusValue;
        }

        public String getStatusName() {
            return statusName == null ? "" : statusName;
        }
    }

    public String getProjectReview() {
        return projectReview == null ? "" : projectReview;
    }

    public String getTransactionNum() {
        return transactionNum == null ? "" : transactionNum;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public String getProjectAddress() {
        return projectAddress == null ? "" : projectAddress;
    }

    public String getProjectImg() {
        return projectImg == null ? "" : projectImg;
    }

    /**
     * Unlike the string getters, this one returns null when the JSON lacks the key. The status,
     * dynamic-tag and price getters below behave the same way, so callers must null-check them.
     */
    public AcreageInfo getBuildingSurface() {
        return buildingSurface;
    }

    public AcreageInfo getPackInner() {
        return packInner;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    /**
     * Same lazy empty-list pattern as AcreageInfo.getAcreageList: a missing "tags" key yields an
     * empty, stored, mutable list.
     */
    public List<String> getProjectTags() {
        if (projectTags == null) {
            projectTags = new ArrayList<>();
        }
        return projectTags;
    }

    public DynamicTagInfo getDynamicTagInfo() {
        return dynamicTagInfo;
    }

    /**
     * Returns 0 when "is_special_price_house" is missing, which a caller cannot tell apart from an
     * explicit 0.
     */
    public int getSpecialIconType() {
        return specialIconType;
    }

    public String getOtherIconUrl() {
        return otherIconUrl == null ? "" : otherIconUrl;
    }

    public String getCooperationTag() {
        return cooperationTag == null ? "" : cooperationTag;
    }

    public CardPriceInfo getCardPriceInfo() {
        return cardPriceInfo;
    }
}
