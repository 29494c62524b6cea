/*
 * Starts the one-key login SDK in the main process only, using the key and value from string
 * resources. Once the SDK reports its init status and no user is logged in, it immediately
 * requests phone info.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ProcessUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;

public class ShanYanInit implements IAppInit{

    @Override
    public void init(@NonNull Application application) {
        // This keeps any other process of the app from initialising the SDK again.
        if (ProcessUtils.isMainProcess()) {
            OneKeyLoginManager.getInstance().init(BaseApplication.getInstance(), application.getResources().getString(R.string.shan_yan_key), application.getResources().getString(R.string.shan_yan_value), new InitListener() {
                @Override
                public void getInitStatus(int code, String result) {
                    // Login state alone decides whether getPhoneInfo runs, and its listener takes
                    // no action on the returned code or result.
                    if (!LoginManager.isLogin()) {
                        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                            @Override
                            public void getPhoneInfoStatus(int code, String result) {
                            }
                        });
                    }
                }
            });
        }
    }
}
