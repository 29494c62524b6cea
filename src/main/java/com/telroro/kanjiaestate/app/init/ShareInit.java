/*
 * Initialises MobSDK and registers the Wechat platform settings with ShareSDK, both on
 * BaseApplication.EXECUTOR so the caller isn't blocked.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.mob.MobSDK;

import java.util.HashMap;

public class ShareInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // MobSDK is initialised before ShareSDK receives any platform settings, and both
                // steps run in this order within the same Runnable.
                MobSDK.init(application);
                // The settings map is an anonymous HashMap subclass filled in its instance
                // initializer, and every value, including the flags, is a String.
                ShareSDK.setPlatformDevInfo(Wechat.NAME, new HashMap<String, Object>(){
                    {
                        //微信登录
                        put("Id", "1");
                        put("SortId", "1");
                        put("Enable", "true");
                        put("BypassApproval", "false");
                        put("AppId", "YOUR_WECHAT_APP_ID");
                        put("UserName", "YOUR_WECHAT_USER_NAME");
                        put("AppSecret", "YOUR_WECHAT_APP_SECRET");
                    }
                });

            }
        });
    }
}
