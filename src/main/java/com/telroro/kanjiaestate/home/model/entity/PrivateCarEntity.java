package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The private-car service page (/v1/user/contract-car): totals and the two web pages it links.
 */
public class PrivateCarEntity {
    @SerializedName("total_people")
    private String totalPeople;
    @SerializedName("average_save_money")
    private String averageSaveMoney;
    @SerializedName("guarantee_url")
    private String guaranteeUrl;
    @SerializedName("detail_url")
    private String detailUrl;

    public String getTotalPeople() {
        return totalPeople;
    }

    public String getAverageSaveMoney() {
        return averageSaveMoney;
    }

    public String getGuaranteeUrl() {
        return guaranteeUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
