package com.telroro.kanjiaestate.track;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * The id analytics knows this user or device by, sent with each request (api.request.BaseBodyRequest).
 */
public class DistinctIdUtils {

    public static String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }
}
