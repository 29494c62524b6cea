package com.telroro.kanjiaestate.housedetail.view.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * The distance from the user to a project: locates the phone (Baidu location) and hands the
 * distances to the {@link DistanceCallback}; without a fix, or without a driving route (the map
 * SDK's route search is not in this build), the fail callback runs and the page keeps its default
 * traffic text.
 */
public final class LocationDistanceHelper {
    private static LocationClient sClient;
    private static DistanceCallback sDistanceCallback;
    private static Runnable sFailCallback;
    private static BDAbstractLocationListener sListener;

    private LocationDistanceHelper() {
    }

    public static void startLocate(String lng, String lat) {
        if (sClient == null) {
            sClient = new LocationClient(BaseApplication.getContext());
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            sClient.setLocOption(option);
        }
        sListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                sClient.stop();
                sClient.unRegisterLocationListener(this);
                // A fix alone gives no driving distance and time: those need the route search.
                fail();
            }
        };
        sClient.registerLocationListener(sListener);
        sClient.start();
    }

    private static void fail() {
        if (sFailCallback != null) {
            sFailCallback.run();
        }
    }

    public static void setDistanceCallback(DistanceCallback callback) {
        sDistanceCallback = callback;
    }

    public static void setFailCallback(Runnable callback) {
        sFailCallback = callback;
    }

    public static void release() {
        if (sClient != null) {
            sClient.stop();
            if (sListener != null) {
                sClient.unRegisterLocationListener(sListener);
                sListener = null;
            }
        }
        sDistanceCallback = null;
        sFailCallback = null;
    }
}
