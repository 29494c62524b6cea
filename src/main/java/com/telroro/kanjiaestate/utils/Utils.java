package com.telroro.kanjiaestate.utils;

import android.content.Context;

/**
 * String resource and size helpers.
 */
public class Utils {

    /**
     * The string resource resId formatted with args.
     */
    public static String formatString(Context context, int resId, Object... args) {
        return String.format(context.getResources().getString(resId), args);
    }

    /**
     * px in dp, rounded.
     */
    public static int px2dip(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
