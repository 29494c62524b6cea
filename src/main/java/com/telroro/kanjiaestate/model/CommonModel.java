/*
 * Registers the device with the server. It fills a DeviceRegistReq from device, app, analytics and
 * stored preference values and sends it through BaseModel's deploy. On a response with data, it
 * stores the returned install id, access token and unique id, then refreshes statistics
 * properties. A failure shows its message as a toast. getApi exposes the inherited ServerApi to
 * other callers.
 */
package com.telroro.kanjiaestate.model;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.request.DeviceRegistReq;
import com.telroro.kanjiaestate.bean.response.RegistDeviceResponse;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

public class CommonModel extends BaseModel {

    public ServerApi getApi() {
        return api;
    }

    public void registDevice() {
        DeviceRegistReq req = new DeviceRegistReq();
        req.type = 1;
        // The agent string reads model#width*height#release. For example, a "ModelX" phone at 1080
        // by 2340 on Android 13 gives "ModelX#1080*2340#13".
        req.agent = String.format("%s#%s*%s#%s",
                Build.MODEL,
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight(),
                Build.VERSION.RELEASE);
        req.version = Build.VERSION.RELEASE;
        req.imei = SensorsDataUtils.getIMEI(BaseApplication.getInstance());
        req.device_id = PhoneUtils.getDeviceId();
        req.app_id = "101";
        req.app_mjb_id = "101006";
        req.app_version = AppUtils.getAppVersionName();
        req.agency = DeviceUtils.getChannelName(BaseApplication.getInstance());
        req.wlan_mac = com.blankj.utilcode.util.DeviceUtils.getMacAddress();
        req.sensors_distinct_id = SensorsDataAPI.sharedInstance().getAnonymousId();
        req.jpush_regid = (String) SPUtils.get("jpush_regid", "");
        req.android_id = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        // This is empty until a registration response has been stored. After that, the
        // server-issued value saved in onCompleted is sent again.
        req.unique_id = (String) SPUtils.get("unique_id", "");
        req.telroro_customer_id = DeviceUtils.getCustomerId();

        // Runs asynchronously through deploy, so registDevice returns before any value is saved.
        deploy(api.registDevice(req), new ICallback<ResponseBean<RegistDeviceResponse>>() {
            @Override
            public void onCompleted(ResponseBean<RegistDeviceResponse> bean) {
                //保存install_id
                if (bean != null && bean.data != null) {
                    SPUtils.put(BaseApplication.getInstance(), SPUtils.INSTALL_ID, bean.data.install_id);
                    SPUtils.put(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN, bean.data.access_token);
                    SPUtils.put(BaseApplication.getInstance(), "unique_id", bean.data.unique_id);
                    StatisticInit.refreshSuperProperties();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
