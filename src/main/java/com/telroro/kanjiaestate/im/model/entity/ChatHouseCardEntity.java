package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A house card in a chat: the project (or house type) with its picture, place and price.
 */
public class ChatHouseCardEntity implements Serializable {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("house_type_id")
    private String houseTypeId;
    private String name;
    @SerializedName("index_img")
    private String indexImg;
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;
    @SerializedName("price_desc")
    private String priceDesc;

    public String getProjectId() {
        return projectId;
    }

    public String getHouseTypeId() {
        return houseTypeId;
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

    public String getPriceDesc() {
        return priceDesc;
    }
}
