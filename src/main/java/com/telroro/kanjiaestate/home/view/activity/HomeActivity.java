package com.telroro.kanjiaestate.home.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The home part's container, keyed by bundle_home_entrance: 1 the login page (with ops_type,
 * project_id and server_op_type passed on), 2 the city list.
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
    public int getLayoutId(Bundle args) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initFragment(Bundle args) {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        switch (intent.getIntExtra(BUNDLE_HOME_ENTRANCE, 0)) {
            case 1:
                if (findFragment(LoginFragment.class) == null) {
                    LoginFragment loginFragment = LoginFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ops_type", intent.getIntExtra("ops_type", 0));
                    bundle.putString("project_id", intent.getStringExtra("project_id"));
                    bundle.putString("server_op_type", intent.getStringExtra("server_op_type"));
                    loginFragment.setArguments(bundle);
                    loadRootFragment(R.id.fl_container, loginFragment);
                }
                break;
            case 2:
                if (findFragment(LocationFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, LocationFragment.newInstance());
                }
                break;
            default:
                break;
        }
    }
}
