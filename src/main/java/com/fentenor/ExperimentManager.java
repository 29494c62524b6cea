package com.fentenor;

import android.text.TextUtils;

import com.fentenor.adhocsdk.ExperimentFlags;

import org.json.JSONObject;

/**
 * Holds the flags in force: the cached ones until a fetch brings new ones.
 */
public class ExperimentManager {

    private static final ExperimentManager INSTANCE = new ExperimentManager();

    private ExperimentFlags flags = new ExperimentFlags(null);

    public static ExperimentManager getInstance() {
        return INSTANCE;
    }

    public synchronized ExperimentFlags getFlags() {
        return flags;
    }

    public synchronized void setFlags(JSONObject newFlags) {
        flags = new ExperimentFlags(newFlags);
        CacheStore.putString("adhoc_abtest_flags", flags.toString());
    }

    public synchronized void loadCache() {
        String cached = CacheStore.getString("adhoc_abtest_flags", "");
        if (TextUtils.isEmpty(cached)) {
            return;
        }
        try {
            flags = new ExperimentFlags(new JSONObject(cached));
        } catch (Exception e) {
            AdhocLog.logError(e);
        }
    }

    public synchronized void reset() {
        flags = new ExperimentFlags(null);
    }
}
