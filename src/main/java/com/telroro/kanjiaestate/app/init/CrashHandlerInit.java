package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * Counts the app's crashes (SPUtils' crash counter), then hands each crash on to the handler that
 * was there before.
 */
public class CrashHandlerInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            SPUtils.setCrashTimes(SPUtils.getCrashTimes() + 1);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
