package com.brisano.estate.biz.location;

/**
 * 定位回调：定位结束时 onLocationResult 收到结果，并转给 onLocated
 */
public abstract class CityLocationCallback {

    public void onLocationResult(CityLocationInfo cityLocationInfo) {
        onLocated(cityLocationInfo);
    }

    public void onLocated(CityLocationInfo locationInfo) {
    }
}
