package com.fentenor;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Leaves the SDK's own activities out of visual experiments, and counts the app's started
 * activities to time its stays in the foreground.
 */
public class ActivityFilter {
    private static final Set<Activity> shown = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public static boolean isIgnored(Activity activity) {
        return activity == null || activity.getClass().getName().startsWith("com.fentenor.");
    }

    public static void onCreated(Activity activity) {
        if (shown.isEmpty()) {
            AdhocAutoStatTrack.getInstance().onBackToApp();
        }
    }

    public static void onResumed(Activity activity) {
        if (shown.isEmpty()) {
            AdhocAutoStatTrack.getInstance().onBackToApp();
        }
        shown.add(activity);
        AdhocAutoStatTrack.getInstance().start();
    }

    /**
     * When the last activity stops, the app leaves the foreground and its time there is added up.
     */
    public static void onStopped(Activity activity) {
        if (shown.remove(activity) && shown.isEmpty()) {
            AdhocAutoStatTrack.getInstance().onLeaveForeground();
        }
    }
}
