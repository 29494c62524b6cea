package com.fentenor;

import android.app.Activity;
import android.view.Window;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The window callbacks the SDK replaced, so that a destroyed activity gets its own back.
 */
public class ActivityHooks {
    private static final Map<Activity, Window.Callback> originals = new WeakHashMap<>();

    static synchronized void remember(Activity activity, Window.Callback original) {
        originals.put(activity, original);
    }

    public static synchronized void release(Activity activity) {
        Window.Callback original = originals.remove(activity);
        if (original != null && activity.getWindow() != null) {
            activity.getWindow().setCallback(original);
        }
    }
}
