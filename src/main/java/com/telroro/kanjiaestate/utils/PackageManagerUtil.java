package com.telroro.kanjiaestate.utils;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the application's PackageManager, taken once at start (ThirdUtilsInit, after Utils.init).
 */
public class PackageManagerUtil {

    private static PackageManager sPackageManager;

    public static void init() {
        sPackageManager = Utils.getApp().getPackageManager();
    }
}
