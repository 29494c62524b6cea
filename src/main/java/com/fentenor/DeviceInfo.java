package com.fentenor;

import android.os.Build;

/**
 * The device name shown in the editor: maker and model.
 */
public class DeviceInfo {
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
