/*
 * Wraps one Handler bound to the main Looper, so any thread can queue Runnables onto the main
 * thread or remove them. The post methods pass on the Handler's result, which is false when the
 * Looper is exiting.
 */
package com.fentenor;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor {

    static class InstanceHolder {

        private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    }

    public static MainThreadExecutor getInstance() {
        return MainThreadExecutor.InstanceHolder.INSTANCE;
    }

    final Handler handler = new Handler(Looper.getMainLooper());

    public Boolean post(Runnable run) {
        return handler.post(run);
    }

    public Boolean postDelayed(Runnable runnable, long time) {
        return handler.postDelayed(runnable, time);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Posts with a zero delay; the log argument calls runnable.hashCode, so a null runnable throws
     * here before it reaches the Handler.
     */
    public boolean postRunnable(Runnable runnable) {
        AdhocLog.logLongError("runable", "add runable "+runnable.hashCode());
        return handler.postDelayed(runnable, 0);
    }

    public void removeRunnable(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
