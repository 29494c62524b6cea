package com.telroro.kanjiaestate.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Locates the device once (Baidu location), asks the server for the open city at that place
 * (/v4/common/location) and keeps it in {@link #sCurrentCityInfo}; "city_is_same" records whether
 * it is the city the app shows. The listener hears when the city is known.
 */
public class LocationHelper {

    public static ResponseBean<CurrenCityInfo> sCurrentCityInfo;

    private static LocationClient sLocationClient;
    private static OnLocationListener sOnLocationListener;

    public interface OnLocationListener {
        void onCompleted();
    }

    public static void setOnLocationListener(OnLocationListener listener) {
        sOnLocationListener = listener;
    }

    public static void initLocation() {
        if (sLocationClient == null) {
            sLocationClient = new LocationClient(BaseApplication.getInstance());
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            sLocationClient.setLocOption(option);
            sLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    sLocationClient.stop();
                    if (location == null || location.getLocType() != BDLocation.TypeNetWorkLocation) {
                        return;
                    }
                    requestCity(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                }
            });
        }
        sLocationClient.start();
    }

    private static void requestCity(String lat, String lng) {
        new UserModel().getCurrentCity(lat, lng, new ICallback<ResponseBean<CurrenCityInfo>>() {
            @Override
            public void onCompleted(ResponseBean<CurrenCityInfo> bean) {
                if (bean == null || bean.code != 0 || bean.data == null) {
                    return;
                }
                sCurrentCityInfo = bean;
                String cityId = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CITY_ID, "2");
                SPUtils.put(BaseApplication.getInstance(), "city_is_same", cityId.equals(bean.data.city_id));
                SPUtils.put(BaseApplication.getInstance(), SPUtils.LOCATION_CITY_NAME, bean.data.city_name);
                if (sOnLocationListener != null) {
                    sOnLocationListener.onCompleted();
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * The located city becomes the city the app shows.
     */
    public static void saveLocationInfo(ResponseBean<CurrenCityInfo> cityInfo) {
        if (cityInfo == null || cityInfo.data == null) {
            return;
        }
        SPUtils.put(BaseApplication.getInstance(), SPUtils.CITY_ID, cityInfo.data.city_id);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.CITY_NAME, cityInfo.data.city_name);
    }

    public static void release() {
        if (sLocationClient != null) {
            sLocationClient.stop();
            sLocationClient = null;
        }
        sOnLocationListener = null;
    }
}
