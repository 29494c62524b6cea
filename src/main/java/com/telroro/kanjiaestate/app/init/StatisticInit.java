/*
 * Sets up analytics through SensorsDataAPI. The first sharedInstance call, which takes the server
 * URL, creates the singleton that every later call relies on. init then registers super properties
 * describing the app, device, network, location and user, sets the flush interval and enables
 * automatic event tracking. refreshSuperProperties re-registers only the values that change at
 * runtime (city, user, network, location), so it must be called after init.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        // 在 SDK 初始化的时候调用
        // SA_SERVER_URL 是数据接收的地址，调试模式关闭
        final String SA_SERVER_URL = application.getResources().getString(R.string.SA_SERVER_URL);
        SensorsDataAPI.DebugMode debugMode = SensorsDataAPI.DebugMode.DEBUG_OFF;
        final String SA_CONFIGURE_URL = application.getResources().getString(R.string.SA_CONFIGURE_URL);
        // This creating call must come before the no-argument sharedInstance() calls below, which
        // return the instance built here.
        SensorsDataAPI.sharedInstance(application, SA_SERVER_URL, debugMode);

        // A failure to enable fragment page-view tracking is only printed, so the rest of the
        // setup still runs.
        try {
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Super properties are attached to every event sent after registration, so each value
            // here is read once at startup unless refreshSuperProperties replaces it.
            JSONObject properties = new JSONObject();
            //默认城市ID为2，如果cityId已经存下，则用缓存的cityId
            properties.put("select_city", SPUtils.get(SPUtils.CITY_ID, "2"));
            properties.put("device_type", "3");
            properties.put("product_id", "101006");
            properties.put("app_id", "101");
            properties.put("visitor_id", SPUtils.get(SPUtils.INSTALL_ID, ""));
            // A logged-out user is sent as -1, and a logged-in user id string is parsed to an
            // Integer (for example "1024" becomes 1024).
            properties.put("brisano_id", LoginManager.isLogin()?Integer.valueOf(LoginManager.getUserInfo().user_id):-1);
            properties.put("telroro_imei", SensorsDataUtils.getIMEI(application));
            properties.put("telroro_unique_id", (String) SPUtils.get(application, "unique_id", ""));
            properties.put("telroro_customer_id", DeviceUtils.getCustomerId());
            // PhoneUtils.getDeviceId needs READ_PHONE_STATE, so without that grant the literal
            // "-1" is sent instead.
            properties.put("telroro_device_id", checkPermission(application) ? PhoneUtils.getDeviceId() : "-1");
            properties.put("telroro_android_id", com.blankj.utilcode.util.DeviceUtils.getAndroidID());
            // is_wifi is numeric (1 or 0), while wifi_name falls back to "-1" when not on Wi-Fi;
            // lat and lng below also default to "-1" when no location is cached.
            properties.put("is_wifi", NetworkUtils.isWifiConnected() ? 1 : 0);
            properties.put("wifi_name", NetworkUtils.isWifiConnected() ? StringUtil.getWifiName() : "-1");
            properties.put("carrier", StringUtil.getCarrierName());
            properties.put("network_type", StringUtil.getNetworkType());
            properties.put("os", "Android");
            properties.put("os_version", android.os.Build.VERSION.RELEASE);
            properties.put("model", android.os.Build.MODEL);
            properties.put("manufacturer", android.os.Build.MANUFACTURER);
            properties.put("pixel_width", ScreenUtils.getScreenWidth());
            properties.put("pixel_height", ScreenUtils.getScreenHeight());
            properties.put("lat", (String) SPUtils.get(BaseApplication.getInstance(), "latitude", "-1"));
            properties.put("lng", (String) SPUtils.get(BaseApplication.getInstance(), "longitude", "-1"));
            properties.put("app_version", AppUtils.getAppVersionName());
            properties.put("app_version_build", ArmsUtils.getString(application, R.string.release_time));
            properties.put("electricity_remain", StringUtil.getElectricityRemain());
            properties.put("channel_source", DeviceUtils.getChannelName(application));
            // All puts share one try, so a JSONException from any of them skips the remaining puts
            // and the registration.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 设置数据刷新间隔
        SensorsDataAPI.sharedInstance(application).setFlushInterval(5000);
        //设置自动跟踪
        List<SensorsDataAPI.AutoTrackEventType> list = new ArrayList<>();
        list.add(SensorsDataAPI.AutoTrackEventType.APP_START); // $AppStart
        list.add(SensorsDataAPI.AutoTrackEventType.APP_END); // $AppEnd
        list.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN); //$AppViewScreen
        list.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK); //$AppClick

        // Auto-tracking is enabled after the super properties are registered, so the events it
        // records carry them.
        SensorsDataAPI.sharedInstance(application).enableAutoTrack(list);
    }

    /**
     * ContextCompat makes the check work below API 23 as well, where install-time permissions
     * report as granted.
     */
    private boolean checkPermission(Context application) {
        return ContextCompat.checkSelfPermission(application, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static, so it can be called without an instance. It rebuilds only the city, user, visitor,
     * unique id, network and location values and registers them under the same keys init used,
     * leaving the device and app values in place.
     */
    public static void refreshSuperProperties(){
        try {
            JSONObject properties = new JSONObject();
            //默认城市ID为2，如果cityId已经存下，则用缓存的cityId
            properties.put("select_city", SPUtils.get(SPUtils.CITY_ID, "2"));
            properties.put("brisano_id", LoginManager.isLogin()?Integer.valueOf(LoginManager.getUserInfo().user_id):-1);
            properties.put("visitor_id", SPUtils.get(SPUtils.INSTALL_ID, ""));
            properties.put("telroro_unique_id", (String) SPUtils.get(BaseApplication.getInstance(), "unique_id", ""));
            properties.put("is_wifi", NetworkUtils.isWifiConnected() ? 1 : 0);
            properties.put("wifi_name", NetworkUtils.isWifiConnected() ? StringUtil.getWifiName() : "-1");
            properties.put("network_type", StringUtil.getNetworkType());
            properties.put("lat", (String) SPUtils.get(BaseApplication.getInstance(), "latitude", "-1"));
            properties.put("lng", (String) SPUtils.get(BaseApplication.getInstance(), "longitude", "-1"));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
