package com.fentenor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fentenor.adhocsdk.AdhocTracker;

import org.json.JSONObject;

/**
 * The SDK's cache: the client id, the fetched flags ("adhoc_abtest_flags") and experiments, kept
 * in memory and in the preferences "ADHOC_CACHE_STORE".
 */
public class CacheStore {

    private static final JSONObject memory = new JSONObject();

    private static SharedPreferences preferences() {
        return AdhocTracker.sAdhocContext.getSharedPreferences("ADHOC_CACHE_STORE", Context.MODE_PRIVATE);
    }

    public static synchronized String getString(String key, String def) {
        String value = memory.optString(key, null);
        if (value != null) {
            return value;
        }
        return preferences().getString(key, def);
    }

    public static synchronized void putString(String key, String value) {
        try {
            memory.put(key, value);
        } catch (Exception e) {
            AdhocLog.logError(e);
        }
        preferences().edit().putString(key, value).commit();
    }

    /**
     * The value of one flag of the cached flags: from the stored copy when isPersistent, else
     * from the copy of this run. Empty when the flag is not set.
     */
    public static synchronized String getValue(String experimentKey, boolean isPersistent) {
        String flags = isPersistent ? preferences().getString("adhoc_abtest_flags", "")
                : memory.optString("adhoc_abtest_flags", "");
        if (TextUtils.isEmpty(flags)) {
            return "";
        }
        try {
            return new JSONObject(flags).optString(experimentKey, "");
        } catch (Exception e) {
            AdhocLog.logError(e);
            return "";
        }
    }
}
