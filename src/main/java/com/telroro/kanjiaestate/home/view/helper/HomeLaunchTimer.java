package com.telroro.kanjiaestate.home.view.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telroro.kanjiaestate.bean.EventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Counts the seconds the app stays on the home page (the config's app_local_time); when they have
 * passed it posts "home_launch_time_up".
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
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            running = false;
            EventBus.getDefault().post(new EventBusBean("home_launch_time_up"));
        }, seconds * 1000L);
    }
}
