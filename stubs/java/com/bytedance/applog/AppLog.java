// Stand-in for the Tea (AppLog) analytics SDK: keeps the events in memory, sends nothing.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AppLog {
    private static InitConfig config;
    private static final List<String> events = new ArrayList<>();

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static synchronized void onEventV3(String event, JSONObject params) {
        if (config != null) {
            events.add(event + " " + params);
        }
    }
}
