package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The choices of a buy-house demand: the city's areas and the budget range (yuan).
 */
public class BuyHouseFilyerEntity {
    @SerializedName("district_list")
    public List<District> districtList;
    @SerializedName("house_price")
    public HousePrice housePrice;

    public static class District {
        public String id;
        public String child_key;
        public String child_show_text;
    }

    public static class HousePrice {
        @SerializedName("min_price")
        public int minPrice;
        @SerializedName("max_price")
        public int maxPrice;
        @SerializedName("current_price")
        public int currentPrice;
    }
}
