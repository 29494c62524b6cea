package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cities (/v4/common/citys). The reply is read as it comes, so its status fields are here.
 */
public class LocationEntity {
    private int code;
    private String msg;
    private Data data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<City> list;

        public List<City> getList() {
            return list;
        }
    }

    public static class City {
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
