package com.fentenor;

import android.app.Activity;

import java.util.HashMap;

public class ActivityCountRegistry {
    /**
     * Last view count per activity. Not synchronized; activities are strongly held until remove is
     * called in onActivityDestroyed.
     */
    private HashMap<Activity, Integer> activityCounts = new HashMap<>();

    public static ActivityCountRegistry getInstance() {
        return ActivityCountRegistry.InstanceHolder.INSTANCE;
    }

    private ActivityCountRegistry() {
    }

    public void remove(final Activity activity) {
        this.activityCounts.remove(activity);
    }

    public void put(final Activity activity, final int value) {
        this.activityCounts.put(activity, value);
    }

    public int getCount(final Activity activity) {
        if (this.activityCounts.containsKey(activity)) {
            return this.activityCounts.get(activity).intValue();
        }

        // Unknown activities report 0.
        return 0;
    }

    static class InstanceHolder {
        private static final ActivityCountRegistry INSTANCE = new ActivityCountRegistry();
    }
}
