package com.telroro.kanjiaestate.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Locates the phone once (Baidu location), asks the server which city the fix lies in, and keeps
 * that city in {@link #sCurrentCityInfo}; "city_is_same" tells whether it is the city in use.
 */
public class LocationHelper {

    public interface OnLocationListener {
        void onCompleted();
    }

    /** The server's reply for the last fix; data is the located city. */
    public static ResponseBean<CurrenCityInfo> sCurrentCityInfo;
    private static LocationClient sClient;
    private static OnLocationListener sListener;

    public static void setOnLocationListener(OnLocationListener listener) {
        sListener = listener;
    }

    public static void initLocation() {
        if (sClient == null) {
            sClient = new LocationClient(BaseApplication.getContext());
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            sClient.setLocOption(option);
            sClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    sClient.stop();
                    onLocated(location);
                }
            });
        }
        sClient.start();
    }

    private static void onLocated(BDLocation location) {
        boolean located = location != null && (location.getLocType() == 61 || location.getLocType() == 161);
        SPUtils.put(BaseApplication.getContext(), SPUtils.LOCATION_SUCCESS_OR_FAIL, located);
        if (!located) {
            return;
        }
        String lat = String.valueOf(location.getLatitude());
        String lng = String.valueOf(location.getLongitude());
        SPUtils.put(BaseApplication.getContext(), SPUtils.CITY_COORDINATE, lat + "," + lng);
        new UserModel().getCurrentCity(lat, lng, new ICallback<ResponseBean<CurrenCityInfo>>() {
            @Override
            public void onCompleted(ResponseBean<CurrenCityInfo> bean) {
                if (bean.code != Api.RESPONSE_CODE_SUCCESS || bean.data == null || bean.data.city_id == null) {
                    return;
                }
                sCurrentCityInfo = bean;
                SPUtils.put(BaseApplication.getContext(), "location_city_id", bean.data.city_id);
                SPUtils.put(BaseApplication.getContext(), SPUtils.LOCATION_CITY_NAME, bean.data.city_name);
                SPUtils.put(BaseApplication.getContext(), SPUtils.CITY_IS_SAME, bean.data.city_id.equals(SPUtils.get(SPUtils.CITY_ID, "")));
                if (sListener != null) {
                    sListener.onCompleted();
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /** Makes the located city the one in use. */
    public static void saveLocationInfo(ResponseBean<CurrenCityInfo> info) {
        if (info == null || info.data == null) {
            return;
        }
        SPUtils.put(BaseApplication.getContext(), SPUtils.CITY_ID, info.data.city_id);
        SPUtils.put(BaseApplication.getContext(), SPUtils.CITY_NAME, info.data.city_name);
    }

    public static void release() {
        if (sClient != null) {
            sClient.stop();
        }
        sListener = null;
    }
}
