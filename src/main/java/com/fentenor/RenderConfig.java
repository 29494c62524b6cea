package com.fentenor;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The stored configuration of the visual experiments ("adhoc_abtest_flags_auto_visual").
 */
public class RenderConfig {
    public static JSONObject getConfig() {
        String stored = SharedPrefsStore.getString("adhoc_abtest_flags_auto_visual");
        if (TextUtils.isEmpty(stored)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(stored);
        } catch (Exception e) {
            AdhocLog.logError(e);
            return new JSONObject();
        }
    }
}
