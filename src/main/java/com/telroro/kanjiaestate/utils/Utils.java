package com.telroro.kanjiaestate.utils;

import android.content.Context;

/**
 * String resource helpers.
 */
public class Utils {

    /**
     * The string resource resId formatted with args.
     */
    public static String formatString(Context context, int resId, Object... args) {
        return String.format(context.getResources().getString(resId), args);
    }
}
