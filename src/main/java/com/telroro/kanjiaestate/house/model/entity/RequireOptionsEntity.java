package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The options of the help-me-find page (/v1/project-help/require-options).
 */
public class RequireOptionsEntity implements Serializable {
    private Filter filter;

    public Filter getFilter() {
        return filter;
    }

    public static class Filter implements Serializable {
        private Price price;
        private List<Condition> districts;
        @SerializedName("room_types")
        private List<Condition> roomTypes;
        private List<Condition> specials;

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
}
