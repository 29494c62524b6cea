package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.List;

/**
 * String helpers and the device facts sent with the statistics super properties.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /**
     * The items joined by separator; "" for none.
     */
    public static String convertListToString(List<?> list, String separator) {
        if (list == null || list.isEmpty()) return "";
        return TextUtils.join(separator, list);
    }

    public static String getWifiName() {
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null || info.getSSID() == null ? "-1" : info.getSSID().replace("\"", "");
    }

    public static String getCarrierName() {
        TelephonyManager manager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return TextUtils.isEmpty(name) ? "-1" : name;
    }

    public static String getNetworkType() {
        return NetworkUtils.getNetworkType().name();
    }

    /**
     * 剩余电量, percent
     */
    public static String getElectricityRemain() {
        Intent battery = BaseApplication.getInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return "-1";
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return level < 0 ? "-1" : String.valueOf(level * 100 / scale);
    }

    /** A byte count in the largest unit that keeps it at least 1, e.g. 1536 gives "1.50KB". */
    public static String byte2FitMemorySize(long byteNum) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = byteNum;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.2f%s", size, units[unit]);
    }
}
