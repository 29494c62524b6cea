package com.telroro.kanjiaestate.guide.report.bean;

/**
 * The city an account picked in the robot conversation, shown on the report's title bar.
 */
public class ReportCityInfo {
    private String cityId;
    private String cityName;

    public ReportCityInfo(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
