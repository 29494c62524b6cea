package com.telroro.kanjiaestate.home.view.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Times the stay on the home page the config asks for (app_local_time, in seconds); while it runs
 * a new config load does not start it again.
 */
public final class HomeLaunchTimer {
    private static boolean running;

    private HomeLaunchTimer() {
    }

    public static boolean isRunning() {
        return running;
    }

    public static void start(Context context, int seconds) {
        running = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> running = false, seconds * 1000L);
    }
}
