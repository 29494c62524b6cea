/*
 * Builds the device registration payload when constructed: Gson serializes the fields under their
 * SerializedName keys, and each value is read at that moment from Build, screen and app utilities,
 * the analytics SDK and saved preferences. The application instance from BaseApplication must be
 * available, since several reads use it as their context.
 */
package com.telroro.kanjiaestate.home.model.entity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.annotations.SerializedName;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

public class RegisterDeviceRequest {

    @SerializedName("type")
    private int type = 1;
    @SerializedName("agent")
    private String agent;
    @SerializedName("version")
    private String version;
    @SerializedName("imei")
    private String imei;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("app_id")
    private String appId;
    @SerializedName("app_mjb_id")
    private String appMjbId;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("agency")
    private String agency;
    @SerializedName("wlan_mac")
    private String mac;
    @SerializedName("sensors_distinct_id")
    private String sensorsDistinctId;
    @SerializedName("jpush_regid")
    private String jpushRegId;
    @SerializedName("android_id")
    private String androidId;
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("telroro_customer_id")
    private String customerId;

    @SuppressLint("MissingPermission")
    public RegisterDeviceRequest() {
        // Model, screen width and height, and OS release are joined as model#width*height#release,
        // so model X with a 1080 by 2340 screen on release 10 gives "X#1080*2340#10".
        agent = String.format("%s#%s*%s#%s", Build.MODEL, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(),
                Build.VERSION.RELEASE);
        version = Build.VERSION.RELEASE;
        imei = SensorsDataUtils.getIMEI(BaseApplication.getInstance());
        // Reads the device id only if READ_PHONE_STATE is granted, else sends "-1"; the
        // constructor's MissingPermission suppression covers this call.
        deviceId = checkPermission(BaseApplication.getInstance()) ? PhoneUtils.getDeviceId() : "-1";
        appId = "101";
        appMjbId = "101006";
        appVersion = AppUtils.getAppVersionName();
        agency = DeviceUtils.getChannelName(BaseApplication.getInstance());
        mac = com.blankj.utilcode.util.DeviceUtils.getMacAddress();
        sensorsDistinctId = SensorsDataAPI.sharedInstance().getAnonymousId();
        // Stored values fall back to "" when never saved; the cast assumes a String was stored
        // under the key.
        jpushRegId = (String) SPUtils.get("jpush_regid", "");
        androidId = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        uniqueId = (String) SPUtils.get(BaseApplication.getInstance(), "unique_id", "");
        customerId = DeviceUtils.getCustomerId();
    }

    /**
     * True only when READ_PHONE_STATE is granted to the app at this moment.
     */
    private boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager
                .PERMISSION_GRANTED;
    }

}
