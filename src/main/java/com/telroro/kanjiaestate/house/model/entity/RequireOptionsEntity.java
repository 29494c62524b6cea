package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The options of the help-me-find page (/v1/project-help/require-options).
 */
public class RequireOptionsEntity implements Serializable {
    private Filter filter;
    @SerializedName("help_banner")
    private HelpBanner helpBanner;
    @SerializedName("focus_houses")
    private List<FocusHouse> focusHouses;

    public Filter getFilter() {
        return filter;
    }

    public HelpBanner getHelpBanner() {
        return helpBanner;
    }

    public List<FocusHouse> getFocusHouses() {
        return focusHouses;
    }

    public static class Filter implements Serializable {
        private Price price;
        private List<Condition> districts;
        @SerializedName("room_types")
        private List<Condition> roomTypes;
        private List<Condition> specials;
        /** The B page's budget choices in 万: value, name and min_price / max_price. */
        @SerializedName("price_info")
        private List<Condition> priceInfo;

        public Price getPrice() {
            return price;
        }

        public List<Condition> getDistricts() {
            return districts;
        }

        public List<Condition> getRoomTypes() {
            return roomTypes;
        }

        public List<Condition> getSpecials() {
            return specials;
        }

        public List<Condition> getPriceInfo() {
            return priceInfo;
        }
    }

    /** The budget bar in 万: its range and the starting top. */
    public static class Price implements Serializable {
        private int min;
        private int max;
        private int current;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getCurrent() {
            return current;
        }
    }

    /** The picture at the top of the B page and the page it opens. */
    public static class HelpBanner implements Serializable {
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("jump_url")
        private String jumpUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /** A kind of house the user cares about (B page), chosen or not. */
    public static class FocusHouse implements Serializable {
        private String name;
        private String value;
        @SerializedName("select_item")
        private boolean selectItem;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelectItem() {
            return selectItem;
        }

        public void setSelectItem(boolean selectItem) {
            this.selectItem = selectItem;
        }
    }
}
