package com.telroro.kanjiaestate.utils;

import android.util.Log;

/**
 * 调试日志
 */
public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
