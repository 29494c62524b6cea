package com.telroro.kanjiaestate.stats;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Hands the app's analytics events to Sensors Analytics (set up in StatisticInit); the super
 * properties registered there go with every event.
 */
public class Statistics {

    public static void onEvent(String eventName) {
        SensorsDataAPI.sharedInstance().track(eventName);
    }

    /**
     * Each entry becomes one event property; null values are left out.
     */
    public static void onEvent(String eventName, Map<String, ?> properties) {
        JSONObject json = new JSONObject();
        if (properties != null) {
            for (Map.Entry<String, ?> entry : properties.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        SensorsDataAPI.sharedInstance().track(eventName, json);
    }
}
