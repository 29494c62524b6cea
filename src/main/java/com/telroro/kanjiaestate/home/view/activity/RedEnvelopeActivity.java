/*
 * Shows the user's red envelope screen by loading RedEnvelopeFragment into the container. This
 * happens only when the launching intent carries bundle_entrance equal to 1. Orientation is locked
 * to portrait on every API level except 26.
 */
package com.telroro.kanjiaestate.home.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.RedEnvelopeFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的红包
 */
public class RedEnvelopeActivity extends AppSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 (Android 8.0) the orientation is left unlocked. Every other release forces
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // An intent without bundle_entrance loads nothing, so the container stays blank.
        if (intent != null && intent.hasExtra("bundle_entrance")) {
            int flag = intent.getIntExtra("bundle_entrance", 1);
            if (flag == 1) {
                loadRootFragment(R.id.fl_container, RedEnvelopeFragment.newInstance());
            }
        }
    }
}
