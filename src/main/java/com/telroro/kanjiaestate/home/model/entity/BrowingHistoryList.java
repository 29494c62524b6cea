package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One project of the browse history.
 */
public class BrowingHistoryList {
    @SerializedName("project_id")
    private String projectId;
    private String name;
    @SerializedName("index_img")
    private String indexImg;
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;
    private String daysmsg;
    @SerializedName("is_special_price_house")
    private int isSpecialpricehouse;
    @SerializedName("app_acitivity_pic")
    private String appAcitivitypic;
    @SerializedName("is_video")
    private int isVideo;
    @SerializedName("total_price_min")
    private TotalpriceminInfo totalpricemin;
    private StatusInfo status;
    @SerializedName("dynamic_tag")
    private DynamicTagInfo dynamictag;

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getIndexImg() {
        return indexImg;
    }

    public String getTradeAreaDesc() {
        return tradeAreaDesc;
    }

    public String getDaysmsg() {
        return daysmsg;
    }

    public int getIsSpecialpricehouse() {
        return isSpecialpricehouse;
    }

    public String getAppAcitivitypic() {
        return appAcitivitypic;
    }

    public boolean isVideo() {
        return isVideo == 1;
    }

    public TotalpriceminInfo getTotalpricemin() {
        return totalpricemin;
    }

    public StatusInfo getStatus() {
        return status;
    }

    public DynamicTagInfo getDynamictag() {
        return dynamictag;
    }

    public static class TotalpriceminInfo {
        private String price;
        private String unit;

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class StatusInfo {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class DynamicTagInfo {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
