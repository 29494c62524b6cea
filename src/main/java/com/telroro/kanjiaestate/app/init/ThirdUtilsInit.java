/*
 * Runs the synchronous start-up steps for utility helpers: it initialises the utility library with
 * the application, sets the default toast style, then calls the time-sync, package-manager and
 * player initialisers in that order.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.video.PlayerUtilsInit;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.PackageManagerUtil;

public class ThirdUtilsInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        // Utils.init must come first, because ToastUtils and the other utility helpers read the
        // application context stored here.
        Utils.init(application);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.getDefaultMaker().setTextSize(14);
        ToastUtils.getDefaultMaker().setTextColor(Color.WHITE);
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.shap_solid_colord83e4a59_radius10);
        //同步时间
        NtpUtil.initTimeDif();
        PackageManagerUtil.init();
        //初始化播放器
        PlayerUtilsInit.init();
    }
}
