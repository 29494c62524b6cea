package com.telroro.kanjiaestate.guide.report.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The find-house report as the server sends it, and also one row of the report list: 0 the city's
 * new-house market, 1 what the user asked for, 2 the price chart, 3 the match summary, 5 the
 * heading of the projects, 4 one project (with its place in the list).
 */
public class ReportEntity implements Serializable, MultiItemEntity {
    @SerializedName("new_house_sign")
    private NewHouseSign newHouseSign;
    @SerializedName("information_desc")
    private String informationDesc;
    private List<ChartPoint> chart;
    @SerializedName("matching_project_desc")
    private String matchingProjectDesc;
    @SerializedName("precise_matching_project_list")
    private List<PreciseMatchingProjectListBean> preciseMatchingProjectList;
    @SerializedName("precise_matching_project_num")
    private int preciseMatchingProjectNum;
    @SerializedName("recommend_project_list")
    private List<RecommendProjectListBean> recommendProjectList;
    @SerializedName("recommend_project_num")
    private int recommendProjectNum;
    /** 1 more pages follow, 2 none. */
    @SerializedName("has_more")
    private int hasMore;

    private transient int itemType;
    private transient Object item;
    private transient int position;

    public ReportEntity(int itemType, Object item) {
        this(itemType, item, 0);
    }

    public ReportEntity(int itemType, Object item, int position) {
        this.itemType = itemType;
        this.item = item;
        this.position = position;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }

    public NewHouseSign getNewHouseSign() {
        return newHouseSign;
    }

    public String getInformationDesc() {
        return informationDesc;
    }

    public List<ChartPoint> getChart() {
        return chart;
    }

    public String getMatchingProjectDesc() {
        return matchingProjectDesc;
    }

    public List<PreciseMatchingProjectListBean> getPreciseMatchingProjectList() {
        return preciseMatchingProjectList;
    }

    public int getPreciseMatchingProjectNum() {
        return preciseMatchingProjectNum;
    }

    public List<RecommendProjectListBean> getRecommendProjectList() {
        return recommendProjectList;
    }

    public int getRecommendProjectNum() {
        return recommendProjectNum;
    }

    public int getHasMore() {
        return hasMore;
    }

    public static class NewHouseSign implements Serializable {
        @SerializedName("city_name")
        public String cityName;
        @SerializedName("avg_price")
        public String avgPrice;
        @SerializedName("project_num")
        public int projectNum;
    }

    public static class ChartPoint implements Serializable {
        public String name;
        public String value;
    }

    /** A project of the list; the first of its kind also carries the heading and total. */
    public static class ProjectBean implements Serializable {
        @SerializedName("project_id")
        public String projectId;
        public String name;
        @SerializedName("trade_area_desc")
        public String tradeAreaDesc;
        @SerializedName("price_desc")
        public String priceDesc;
        private boolean first;
        private int total;

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /** Projects that meet every answer. */
    public static class PreciseMatchingProjectListBean extends ProjectBean {
    }

    /** Projects that meet some answers. */
    public static class RecommendProjectListBean extends ProjectBean {
    }
}
