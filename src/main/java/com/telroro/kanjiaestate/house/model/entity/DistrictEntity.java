package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The districts of a city with their project count and position.
 */
public class DistrictEntity implements Serializable {
    private List<District> list;

    public List<District> getList() {
        return list;
    }

    public static class District implements Serializable {
        @SerializedName("district_id")
        public String districtId;
        @SerializedName("district_name")
        public String districtName;
        @SerializedName("project_num")
        public int projectNum;
        public String lat;
        public String lng;
    }
}
