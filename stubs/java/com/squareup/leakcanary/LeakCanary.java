// Stand-in for LeakCanary 1.x (leak detection service): no analyzer process, nothing watched.
package com.squareup.leakcanary;

import android.app.Application;
import android.content.Context;

public final class LeakCanary {
    private static Application installed;

    private LeakCanary() {
    }

    public static boolean isInAnalyzerProcess(Context context) {
        return false;
    }

    public static void install(Application application) {
        installed = application;
    }
}
