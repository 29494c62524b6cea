package com.telroro.kanjiaestate.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.UUID;

/**
 * App and device facts sent with requests and statistics: channel, version, device ids.
 */
public class DeviceUtils {
    //渠道 meta-data key in the manifest
    private static final String CHANNEL_KEY = "CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";
    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_LAST_VERSION_CODE = "last_version_code";

    /**
     * 渠道名, from the manifest's CHANNEL meta-data
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get(CHANNEL_KEY);
            return channel == null || TextUtils.isEmpty(channel.toString()) ? DEFAULT_CHANNEL : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMacAddress() {
        return com.blankj.utilcode.util.DeviceUtils.getMacAddress();
    }

    /**
     * 设备唯一标识: made once and kept in preferences.
     */
    public static String getCustomerId() {
        String id = (String) SPUtils.get(BaseApplication.getInstance(), KEY_CUSTOMER_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SPUtils.put(BaseApplication.getInstance(), KEY_CUSTOMER_ID, id);
        }
        return id;
    }

    public static String getVersionName() {
        return getVersionName(BaseApplication.getInstance());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        return getVersionCode(BaseApplication.getInstance());
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 是否为覆盖升级: an earlier version was run on this device. Records the current version.
     */
    public static boolean isAppUpgrade() {
        int last = (int) SPUtils.get(BaseApplication.getInstance(), KEY_LAST_VERSION_CODE, 0);
        int current = getVersionCode();
        SPUtils.put(BaseApplication.getInstance(), KEY_LAST_VERSION_CODE, current);
        return last != 0 && last != current;
    }

    public static boolean isWxInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
