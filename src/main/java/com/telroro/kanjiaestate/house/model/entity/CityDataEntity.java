package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Price statistics of the city (v1/stat/city): average unit price, projects on sale, a comment,
 * each district's average, the projects ranked by sales and a consultant to ask.
 */
public class CityDataEntity {
    public String name;
    @SerializedName("avg_price")
    public long avgPrice;
    @SerializedName("project_num")
    public int projectNum;
    public String unit;
    public String comment;
    public List<District> list;
    public List<GlobalHouseEntity> rank;
    public Employee employee;

    public static class District {
        @SerializedName("district_id")
        public String districtId;
        public String name;
        @SerializedName("avg_price")
        public long avgPrice;
        @SerializedName("project_num")
        public int projectNum;
    }

    public static class Employee {
        @SerializedName("employee_id")
        public String employeeId;
        @SerializedName("employee_name")
        public String employeeName;
        public String academy;
        public List<String> tag;
        public String mobile;
    }
}
