package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 本机是否装有某个地图应用
 */
public class MapAppChecker {

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, "com.baidu.BaiduMap");
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isInstalled(context, "com.tencent.map");
    }

    public static boolean isGaodeMapInstalled(Context context) {
        return isInstalled(context, "com.autonavi.minimap");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
