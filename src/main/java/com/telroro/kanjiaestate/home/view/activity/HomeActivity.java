package com.telroro.kanjiaestate.home.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.ADFragment;
import com.telroro.kanjiaestate.home.view.fragment.GuideFragment;
import com.telroro.kanjiaestate.home.view.fragment.HomeSeekFragment;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * The launcher, and the container of the home part's pages, picked by the int extra
 * "bundle_home_entrance": 0 the project search (the home and list search bars; its extras go on
 * to the page), 1 the login page (with ops_type, project_id and server_op_type passed on), 2 the
 * city list. Without the extra this is the app's start: the guide
 * on the first launch of a version, else the splash ad when one is cached, else MainActivity at
 * once (the splash fragment waits for a cached ad). The launching intent (deep link, push data)
 * is handed on to whichever screen follows.
 */
public class HomeActivity extends AppSupportActivity {

    public static final String BUNDLE_HOME_ENTRANCE = "bundle_home_entrance";
    public static final String BUNDLE_SHOW_CHANGE_CITY = "is_show_change_city_button";
    public static final String BUNDLE_TAB = "bundle_home_tab";

    public static void start(Context context, int entrance, boolean showChangeCityButton) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(BUNDLE_HOME_ENTRANCE, entrance);
        intent.putExtra(BUNDLE_SHOW_CHANGE_CITY, showChangeCityButton);
        context.startActivity(intent);
    }

    public static void startWithTab(Context context, int tab, boolean showChangeCityButton) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(BUNDLE_HOME_ENTRANCE, 0);
        intent.putExtra(BUNDLE_TAB, tab);
        intent.putExtra(BUNDLE_SHOW_CHANGE_CITY, showChangeCityButton);
        context.startActivity(intent);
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
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(BUNDLE_HOME_ENTRANCE)) {
            switch (intent.getIntExtra(BUNDLE_HOME_ENTRANCE, 0)) {
                case 0:
                    HomeSeekFragment seekFragment = HomeSeekFragment.newInstance();
                    seekFragment.setArguments(intent.getExtras());
                    loadRootFragment(R.id.fl_container, seekFragment);
                    break;
                case 1:
                    LoginFragment loginFragment = LoginFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ops_type", intent.getIntExtra("ops_type", 0));
                    bundle.putString("project_id", intent.getStringExtra("project_id"));
                    bundle.putString("server_op_type", intent.getStringExtra("server_op_type"));
                    loginFragment.setArguments(bundle);
                    loadRootFragment(R.id.fl_container, loginFragment);
                    break;
                case 2:
                    loadRootFragment(R.id.fl_container, LocationFragment.newInstance());
                    break;
                default:
                    break;
            }
            return;
        }
        if ((Boolean) SPUtils.get(this, SPUtils.IS_FIRST, true)) {
            loadRootFragment(R.id.fl_container, GuideFragment.newInstance());
        } else if (!TextUtils.isEmpty((String) SPUtils.get(this, SPUtils.SPLASH_BEAN, ""))) {
            loadRootFragment(R.id.fl_container, ADFragment.newInstance());
        } else {
            Intent main = new Intent(this, MainActivity.class);
            if (intent != null && intent.getData() != null) {
                main.putExtra("telroro", intent.getData().toString());
            }
            if (intent != null) {
                main.putExtra(MainActivity.INTENT_KEY_PUSH_DATA, intent.getStringExtra(MainActivity.INTENT_KEY_PUSH_DATA));
            }
            startActivity(main);
            finish();
        }
    }
}
