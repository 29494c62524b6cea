package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the help-me-find results for the chosen conditions (pages count from 1).
 */
public class SeekHouseRequest extends BaseRequest {
    public Filter filter;
    public int page;

    public SeekHouseRequest(Filter filter, int page) {
        this.filter = filter;
        this.page = page;
    }

    /** Condition ids: the price pair in yuan, then district, room type and special ids. */
    public static class Filter {
        private List<String> price = new ArrayList<>();
        private List<String> district = new ArrayList<>();
        private List<String> roomtype = new ArrayList<>();
        private List<String> special = new ArrayList<>();

        public List<String> getPrice() {
            return price;
        }

        public List<String> getDistrict() {
            return district;
        }

        public List<String> getRoomtype() {
            return roomtype;
        }

        public List<String> getSpecial() {
            return special;
        }
    }
}
