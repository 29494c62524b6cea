/*
 * Wraps one private SharedPreferences file with typed getters and setters, and resolves experiment
 * values against the stored client id. Each setter writes one key with a synchronous commit and
 * returns whether that commit succeeded. getExperimentValue reads the client id from CacheStore on
 * every call and remembers the last non-empty one. When that id changes between calls, it clears
 * the cached experiment data, resets ExperimentManager and starts an asynchronous flag fetch
 * before reading the value.
 */
package com.fentenor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fentenor.adhocsdk.AdhocTracker;
import com.fentenor.adhocsdk.ExperimentFlags;
import com.fentenor.adhocsdk.OnAdHocReceivedData;

public class SharedPrefsStore {

    /**
     * Built once at class load from AdhocTracker.sAdhocContext, which must already be set.
     */
    private static SharedPreferences preferences =
            AdhocTracker.sAdhocContext.getSharedPreferences("ADHOC_SHARED_PREFERENCE", Context.MODE_PRIVATE);

    /**
     * Client id seen by the previous experiment value lookup in this process.
     */
    private static String sSeenClientId;

    /**
     * Reads from CacheStore, not from the preferences file above.
     */
    public synchronized static String getClientId(){
        return CacheStore.getString("client_id", "");
    }

    public static boolean getBoolean(String key ){
        return preferences.getBoolean(key, false);
    }


    public static boolean setFloat(String key, float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        // commit writes on the calling thread and returns false if the write fails.
        return editor.commit();
    }

    public static boolean setInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean setLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean setString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key,value);
        return editor.commit();
    }

    public static int getInt(String key, int value) {
        return preferences.getInt(key, value);
    }

    public static long getLong(String key, long defaultLong) {
        return preferences.getLong(key, defaultLong);
    }


    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return preferences.getString(key, def);
    }


    /**
     * An empty key is returned unchanged. A key equal to the stored client id yields an empty
     * string. Any other key clears the experiment cache first when the client id differs from the
     * one seen on an earlier call, then reads the value.
     */
    public static synchronized String getExperimentValue(String experimentKey, boolean isPersistent) {

        if (TextUtils.isEmpty(experimentKey)){
            return experimentKey;
        }
        String clientId = getClientId();
        // With no client id, the value is read directly and sSeenClientId is left as it is, so a
        // later non-empty id is compared with the last non-empty one seen.
        if (TextUtils.isEmpty(clientId)){
            return CacheStore.getValue(experimentKey, isPersistent);
        } else if (clientId.equals(experimentKey)){
            return "";
        } else if (!clientId.equals(experimentKey)){
            // The first non-empty id only records itself, because sSeenClientId is still null.
            // Example: the ids A, A, B clear the cache once, on the call with B.
            if (sSeenClientId != null && !clientId.equals(sSeenClientId)) {
                clearExperimentCache();
            }
            sSeenClientId = clientId;
            return CacheStore.getValue(experimentKey, isPersistent);
        }
        // Not reached: for any non-empty client id, one of the equality and inequality branches
        // above returns.
        return "";

    }

    private static void clearExperimentCache() {
        // The three cached strings are blanked before ExperimentManager is reset and before the
        // fetch starts.
        CacheStore.putString("adhoc_abtest_flags", "");
        CacheStore.putString("experiments", "");
        CacheStore.putString("adhoc_abtest_flags_auto_visual", "");
        ExperimentManager.getInstance().reset();
        // The fetch is requested with 20000 as its first argument and an empty callback, so its
        // result is not used here.
        AdhocTracker.asyncGetFlag(20000, new OnAdHocReceivedData() {
            @Override
            public void onReceivedData(ExperimentFlags experimentFlags) {

            }
        });
    }



    /**
     * A missing key reads as 0, which AdhocAutoStatTrack uses as the first-run duration and exit
     * time.
     */
    public static float getFloat(String key) {
        return preferences.getFloat(key, 0);
    }

    public static long getLongOrZero(String key) {
        return preferences.getLong(key, 0);
    }
}
