package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 通用房源实体类: one project card as the list, search, collection and chat pages show it.
 */
public class GlobalHouseEntity implements Serializable {
    @SerializedName("project_id")
    private String projectId;
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("is_video")
    private int isVideo;
    @SerializedName("project_type")
    private ProjectTypeInfo projectType;
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;
    @SerializedName("new_current_rate")
    private NewCurrentRateInfo newCurrentRate;
    @SerializedName("total_price")
    private NewTotalpriceInfo newTotalprice;
    private Acreage acreage;
    @SerializedName("ac_acreage")
    private Acreage acAcreage;
    private Status status;
    private List<String> tags;
    @SerializedName("is_special_price_house")
    private int isSpecialpricehouse;
    @SerializedName("special_price_house_desc")
    private String specialpricehousedesc;
    @SerializedName("lack_tag")
    private String lacktag;
    @SerializedName("is_discount")
    private String isdiscount;
    @SerializedName("hot_sale")
    private String hotsale;
    @SerializedName("distinguish_tag")
    private String distinguishTag;
    @SerializedName("open_time")
    private String opentime;
    @SerializedName("pay_info")
    private String payinfo;
    @SerializedName("cooperation_tag")
    private String cooperationTag;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("plat_type")
    private int platType;
    @SerializedName("is_show_index")
    private boolean showIndex;
    /** "1" sent from a detail page, "2" from the buy-house demand card. */
    public String sendType;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isVideo() {
        return isVideo == 1;
    }

    public ProjectTypeInfo getProjectType() {
        return projectType;
    }

    public String getTradeAreaDesc() {
        return tradeAreaDesc;
    }

    public void setTradeAreaDesc(String tradeAreaDesc) {
        this.tradeAreaDesc = tradeAreaDesc;
    }

    public NewCurrentRateInfo getNewCurrentRate() {
        return newCurrentRate;
    }

    public NewTotalpriceInfo getNewTotalprice() {
        return newTotalprice;
    }

    public Acreage getAcreage() {
        return acreage;
    }

    public void setAcreage(Acreage acreage) {
        this.acreage = acreage;
    }

    public Acreage getAcAcreage() {
        return acAcreage;
    }

    public void setAcAcreage(Acreage acAcreage) {
        this.acAcreage = acAcreage;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getIsSpecialpricehouse() {
        return isSpecialpricehouse;
    }

    public String getSpecialpricehousedesc() {
        return specialpricehousedesc;
    }

    public String getLacktag() {
        return lacktag;
    }

    public String getIsdiscount() {
        return isdiscount;
    }

    public String getHotsale() {
        return hotsale;
    }

    public String getDistinguishTag() {
        return distinguishTag;
    }

    public String getOpentime() {
        return opentime;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public String getCooperationTag() {
        return cooperationTag;
    }

    public void setCooperationTag(String cooperationTag) {
        this.cooperationTag = cooperationTag;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getPlatType() {
        return platType;
    }

    public boolean isShowIndex() {
        return showIndex;
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

    public static class ProjectTypeInfo implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Status implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class NewCurrentRateInfo implements Serializable {
        public List<String> price;
        @SerializedName("price_type")
        public int priceType;
        public String unit;
    }

    public static class NewTotalpriceInfo implements Serializable {
        public List<String> price;
        @SerializedName("price_type")
        public int priceType;
        public String unit;
    }

    public static class Acreage implements Serializable {
        private List<String> acreage;
        private String unit;
        @SerializedName("show_type")
        private int showtype;

        public List<String> getAcreage() {
            return acreage;
        }

        public void setAcreage(List<String> acreage) {
            this.acreage = acreage;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getShowtype() {
            return showtype;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }
    }
}
