// Stand-in for Baidu Location's LocationClient: never locates; it reports the fix in the system property "baidu.location" ("lat,lng[,city]", e.g. "40.21422,116.29446,北京"), or failure 62 when unset.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String LOCATION_PROPERTY = "baidu.location";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Posts one fix to the listeners on the main thread. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        mainHandler.post(() -> {
            BDLocation location = readSetting();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
        return 0;
    }

    private static BDLocation readSetting() {
        String value = System.getProperty(LOCATION_PROPERTY, "");
        String[] parts = value.split(",");
        try {
            if (parts.length >= 2) {
                return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(parts[0].trim()),
                        Double.parseDouble(parts[1].trim()), parts.length > 2 ? parts[2].trim() : null);
            }
        } catch (NumberFormatException ignored) {
            // an unreadable setting is reported as no fix
        }
        return new BDLocation(BDLocation.TypeCriteriaException, 4.9E-324, 4.9E-324, null);
    }
}
