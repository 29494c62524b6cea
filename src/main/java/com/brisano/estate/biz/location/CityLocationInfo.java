package com.brisano.estate.biz.location;

/**
 * 定位结果：城市和经纬度
 */
public class CityLocationInfo {
    /**
     * 定位类型：2 定位成功，其它为失败
     */
    public int locationType;
    public String cityID;
    public String cityName;
    public double longitude;
    public double latitude;
}
