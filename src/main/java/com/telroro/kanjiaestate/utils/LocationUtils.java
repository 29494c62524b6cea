package com.telroro.kanjiaestate.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brisano.estate.biz.location.CityLocationCallback;
import com.brisano.estate.biz.location.CityLocationInfo;
import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * Locates the phone once (Baidu location) and hands the fix to the callback: locationType 2 when
 * it was found, 1 when not.
 */
public class LocationUtils {

    public static void requestLocation(boolean needAddress, boolean showTip, CityLocationCallback callback) {
        LocationClient client = new LocationClient(BaseApplication.getContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(needAddress);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                CityLocationInfo info = new CityLocationInfo();
                boolean located = location != null && (location.getLocType() == 61 || location.getLocType() == 161);
                info.locationType = located ? 2 : 1;
                if (located) {
                    info.longitude = location.getLongitude();
                    info.latitude = location.getLatitude();
                    info.cityName = location.getCity();
                }
                // The house list asks with no callback: it only refreshes the stored fix.
                if (callback != null) {
                    callback.onLocationResult(info);
                }
            }
        });
        client.start();
    }

    /** Makes the city LocationHelper located last the one in use. */
    public static void switchToLocatedCity() {
        SPUtils.put(BaseApplication.getContext(), SPUtils.CITY_ID, SPUtils.get("location_city_id", ""));
        SPUtils.put(BaseApplication.getContext(), SPUtils.CITY_NAME, SPUtils.get(SPUtils.LOCATION_CITY_NAME, ""));
    }
}
