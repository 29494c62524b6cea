package com.fentenor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.fentenor.adhocsdk.AdhocTracker;

/**
 * Helpers about the app, its windows and values: version, view counts, value checks.
 */
public class AppVersionInfo {

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Throwable e) {
            AdhocLog.logError(e);
            return 0;
        }
    }

    /**
     * How many views the editor tracked in the last run, kept in the SDK preferences.
     */
    public static int getTrackedCount(Context context) {
        return SharedPrefsStore.getInt("tracked_view_count", 0);
    }

    public static void checkSupport() {
        FeatureSwitch.isRecyclerViewAvailable();
    }

    public static boolean isActivityVisible(Activity activity) {
        return activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView().getWindowVisibility() == View.VISIBLE;
    }

    public static int countViews(View view) {
        if (view == null) {
            return 0;
        }
        int count = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countViews(group.getChildAt(i));
            }
        }
        return count;
    }

    /**
     * The topmost window above the activity's own (a dialog or popup), or null.
     */
    public static View findDialogView(View[] views, WindowManager.LayoutParams[] params, View decorView) {
        if (views == null) {
            return null;
        }
        for (int i = views.length - 1; i >= 0; i--) {
            View view = views[i];
            if (view == null || view == decorView || view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (params != null && i < params.length && params[i] != null
                    && params[i].type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                continue;
            }
            return view;
        }
        return null;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static float pxToDip(float px) {
        DisplayMetrics metrics = AdhocTracker.sAdhocContext.getResources().getDisplayMetrics();
        return px / metrics.density;
    }

    public static boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isFloat(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isBoolean(String value) {
        return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
    }

    /**
     * A colour string that Color.parseColor takes, such as "#ff0000" or "#80ff0000".
     */
    public static boolean isColor(String value) {
        return value != null && value.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }
}
