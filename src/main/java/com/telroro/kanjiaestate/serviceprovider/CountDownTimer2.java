package com.telroro.kanjiaestate.serviceprovider;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls back once, on the main thread, a number of seconds after start(); stop() or cancel()
 * before then and it never calls.
 */
public class CountDownTimer2 {

    /** Implement the one of the two that the screen uses. */
    public interface CountdownCallback {
        default void onFinish() {
        }

        default void onCountdownFinish() {
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mSeconds;
    private final CountdownCallback mCallback;
    private final Runnable mFinish;

    public CountDownTimer2(long seconds, CountdownCallback callback) {
        mSeconds = seconds;
        mCallback = callback;
        mFinish = () -> {
            mCallback.onFinish();
            mCallback.onCountdownFinish();
        };
    }

    public void start() {
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, mSeconds * 1000);
    }

    public void stop() {
        mHandler.removeCallbacks(mFinish);
    }

    public void cancel() {
        stop();
    }
}
