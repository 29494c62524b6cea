package com.telroro.kanjiaestate.house.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One project card of the B lists (the "info" of a list entry, a guess-like or recommended project).
 */
public class HouseItemEntity {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("name")
    private String name;
    /** The card's template: 1 plain, 2 several pictures, 3 one big picture. */
    @SerializedName("style_type")
    private int styleType;
    @SerializedName("index_img")
    private String indexImg;
    @SerializedName("is_video")
    private int isVideo;
    @SerializedName("has_vr")
    private int hasVr;
    @SerializedName("lack_tag")
    private String lackTag;
    @SerializedName("new_current_rate")
    private GlobalHouseEntity.NewCurrentRateInfo newCurrentRate;
    @SerializedName("total_price")
    private TotalPriceEntity totalPrice;
    @SerializedName("take_effect_time")
    private String takeEffectTime;
    @SerializedName("project_user_dynamic")
    private String projectUserDynamic;
    @SerializedName("project_type")
    private GlobalHouseEntity.ProjectTypeInfo projectType;
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;
    @SerializedName("address")
    private String address;
    @SerializedName("acreage")
    private AcreageEntity acreage;
    @SerializedName("status")
    private GlobalHouseEntity.Status status;
    /** 1 a checked project, 2 sold online. */
    @SerializedName("project_special_tag")
    private int projectSpecialTag;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("match_tags")
    private List<String> matchTags;
    @SerializedName("is_special_price_house")
    private int isSpecialPriceHouse;
    @SerializedName("special_price_house_desc")
    private String specialPriceHouseDesc;
    @SerializedName("is_discount")
    private int isDiscount;
    @SerializedName("pay_info")
    private String payInfo;
    @SerializedName("open_time")
    private String openTime;
    @SerializedName("project_ranking")
    private String projectRanking;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("algorithm_position")
    private String algorithmPosition;
    @SerializedName("algorithm_strategy")
    private String algorithmStrategy;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName == null ? getName() : projectName;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getIndexImg() {
        return indexImg == null ? "" : indexImg;
    }

    public boolean isVideo() {
        return isVideo == 1;
    }

    public boolean hasVr() {
        return hasVr == 1;
    }

    public String getLackTag() {
        return lackTag == null ? "" : lackTag;
    }

    public GlobalHouseEntity.NewCurrentRateInfo getNewCurrentRate() {
        return newCurrentRate;
    }

    public TotalPriceEntity getTotalPrice() {
        return totalPrice;
    }

    public String getTakeEffectTime() {
        return takeEffectTime == null ? "" : takeEffectTime;
    }

    public String getProjectUserDynamic() {
        return projectUserDynamic == null ? "" : projectUserDynamic;
    }

    public GlobalHouseEntity.ProjectTypeInfo getProjectType() {
        return projectType;
    }

    public String getTradeAreaDesc() {
        return tradeAreaDesc == null ? "" : tradeAreaDesc;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public AcreageEntity getAcreage() {
        return acreage;
    }

    public GlobalHouseEntity.Status getStatus() {
        return status;
    }

    public int getProjectSpecialTag() {
        return projectSpecialTag;
    }

    public List<String> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }

    public List<String> getMatchTags() {
        return matchTags == null ? new ArrayList<>() : matchTags;
    }

    public boolean isSpecialPriceHouse() {
        return isSpecialPriceHouse == 1;
    }

    public String getSpecialPriceHouseDesc() {
        return specialPriceHouseDesc == null ? "" : specialPriceHouseDesc;
    }

    public boolean isDiscount() {
        return isDiscount == 1;
    }

    public String getPayInfo() {
        return payInfo == null ? "" : payInfo;
    }

    public String getOpenTime() {
        return openTime == null ? "" : openTime;
    }

    public String getProjectRanking() {
        return projectRanking == null ? "" : projectRanking;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public String getAlgorithmPosition() {
        return TextUtils.isEmpty(algorithmPosition) ? "-1" : algorithmPosition;
    }

    public String getAlgorithmStrategy() {
        return algorithmStrategy == null ? "" : algorithmStrategy;
    }

    public static class AcreageEntity {
        @SerializedName("acreage")
        private List<String> acreage;
        @SerializedName("unit")
        private String unit;

        public List<String> getAcreage() {
            return acreage == null ? new ArrayList<>() : acreage;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }
    }

    public static class TotalPriceEntity {
        @SerializedName("price")
        private List<String> price;
        @SerializedName("unit")
        private String unit;

        /** The price as text: "300-450" from two values, the value alone from one, else "". */
        public String getPrice() {
            if (price == null || price.isEmpty()) {
                return "";
            }
            return price.size() > 1 ? price.get(0) + "-" + price.get(1) : price.get(0);
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }
    }
}
