/*
 * Sets up crash reporting through CrashReport and Bugly on BaseApplication.EXECUTOR, so init
 * returns without waiting for the SDK. The UserStrategy carries the channel and a package name,
 * plus a crash callback that adds cached city, device and user values to each report. The user id
 * is set after Bugly.init, and only when someone is logged in.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuglyInit implements IAppInit {

    @Override
    public void init(@NonNull final Application application) {
        // Everything below runs on the shared executor; application is declared final so the
        // anonymous Runnable can capture it.
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // 上报使用的包名
                String packageName = "com.telroro.kanjiaestate.extreme.edition";
                // The strategy must be fully configured before Bugly.init below, which receives it
                // as its last argument.
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
                strategy.setAppChannel(DeviceUtils.getChannelName(application));  //设置渠道
                strategy.setAppPackageName(packageName);

                // 错误上报拦截，添加额外信息到上报的错误对象
                strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback()
                {
                    // 利用回调接口，可以实现Extra数据上传
                    @Override
                    public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack)
                    {
                        // Called while a crash is being handled. The LinkedHashMap keeps entries
                        // in insertion order, and each SPUtils value defaults to an empty string
                        // when nothing is stored.
                        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                        map.put("城市ID", (String) SPUtils.get(SPUtils.CITY_ID, ""));
                        map.put("城市名称", (String) SPUtils.get(SPUtils.CITY_NAME, ""));
                        map.put("设备ID", (String) SPUtils.get("unique_id", ""));
                        // The user ID entry is added only for a logged-in user, so reports from
                        // logged-out sessions have no such key.
                        if (LoginManager.isLogin()) {
                            map.put("用户ID", LoginManager.getUserInfo().user_id);
                        }
                        return map;
                    }

                    // 附加到上报中的额外数据
                    @Override
                    public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack)
                    {
                        // getBytes("UTF-8") declares the checked UnsupportedEncodingException,
                        // which the catch turns into a null return; UTF-8 is a charset every Java
                        // platform must support.
                        try {
                            return "Extra data.".getBytes("UTF-8");
                        } catch (Exception e) {
                            return null;
                        }
                    }
                });
                // 添加自定义键值
                CrashReport.putUserData(application,"APPENV","线上环境");

                // 设置是否为开发设备(true:是  false：否)，上报后，分析页面可以进行区分
                CrashReport.setIsDevelopmentDevice(application, false);

                // 初始化Bugly SDK
                Bugly.init(application, ArmsUtils.getString(BaseApplication.getInstance(), R.string.bugly_appid), false, strategy);

                // 设置用户标识
                if(LoginManager.isLogin())
                    CrashReport.setUserId(LoginManager.getUserInfo().user_id);
            }
        });
    }
}
