package com.telroro.kanjiaestate.utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Notch (刘海屏) facts of Huawei phones, read through the vendor's HwNotchSizeUtil; other phones
 * have no notch and a size of {0, 0}.
 */
public class LiuHaiPingUtils {
    private static final String NOTCH_UTIL = "com.huawei.android.util.HwNotchSizeUtil";

    public static boolean hasNotchAtHuawei(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass(NOTCH_UTIL);
            Method method = util.getMethod("hasNotchInScreen");
            return (boolean) method.invoke(util);
        } catch (Exception e) {
            return false;
        }
    }

    /** {width, height} of the notch in px. */
    public static int[] getNotchSizeAtHuawei(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass(NOTCH_UTIL);
            Method method = util.getMethod("getNotchSize");
            return (int[]) method.invoke(util);
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }
}
