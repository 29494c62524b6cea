package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The choices of a chat's buy-house demand card: the areas, the budget range with the range first
 * chosen (yuan), and whether the consultant may follow up by phone.
 */
public class BuyHouseFilyerChatEntity {
    @SerializedName("district_list")
    public List<District> districtList;
    @SerializedName("house_price")
    public HousePrice housePrice;
    public Follow follow;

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
        @SerializedName("current_price_min")
        public int currentPriceMin;
        @SerializedName("current_price_max")
        public int currentPriceMax;
    }

    /** show "1" offers the follow-up choice, with its words. */
    public static class Follow {
        public String show;
        public String text;
    }
}
