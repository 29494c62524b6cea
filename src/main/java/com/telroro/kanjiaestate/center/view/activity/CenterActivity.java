package com.telroro.kanjiaestate.center.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.center.view.fragment.AboutBrisanoFragment;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment;
import com.telroro.kanjiaestate.center.view.fragment.FreeDisturbFragment;
import com.telroro.kanjiaestate.center.view.fragment.MyServiceListFragment;
import com.telroro.kanjiaestate.center.view.fragment.ShareFriendFragment;
import com.telroro.kanjiaestate.center.view.fragment.TripListFragment;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.telroro.kanjiaestate.home.view.fragment.PrivacyPermissionSettingFragment;
import com.telroro.kanjiaestate.home.view.fragment.PushSettingFragment;
import com.telroro.kanjiaestate.home.view.fragment.SpecialPushFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Host of the user centre's pages, picked by the int extra bundle_center_entrance: 1 and 7
 * feedback, 2 about, 3 share the app, 4 my profile, 5 do-not-disturb, 8 push settings,
 * 9 personal recommendation, 10 permission settings, 11 my viewing trips, 12 my services,
 * 13 my collection. An unknown entrance closes the screen.
 */
public class CenterActivity extends AppSupportActivity<IPresenter> {
    public static final String BUNDLE_CENTER_ENTRANCE = "bundle_center_entrance";
    public static final int ENTRANCE_FEEDBACK = 1;
    public static final int ENTRANCE_ABOUT = 2;
    public static final int ENTRANCE_SHARE = 3;
    public static final int ENTRANCE_USER_INFORMATION = 4;
    public static final int ENTRANCE_FREE_DISTURB = 5;
    public static final int ENTRANCE_ADVICE_FEEDBACK = 7;
    public static final int ENTRANCE_PUSH_SETTINGS = 8;
    public static final int ENTRANCE_PERSONAL_RECOMMEND = 9;
    public static final int ENTRANCE_PERMISSION_SETTINGS = 10;
    public static final int ENTRANCE_TRIP_LIST = 11;
    public static final int ENTRANCE_SERVICE_LIST = 12;
    public static final int ENTRANCE_COLLECTION = 13;

    public static void startPushSettings(Context context) {
        start(context, ENTRANCE_PUSH_SETTINGS);
    }

    public static void startPersonalRecommend(Context context) {
        start(context, ENTRANCE_PERSONAL_RECOMMEND);
    }

    public static void startPermissionSettings(Context context) {
        start(context, ENTRANCE_PERMISSION_SETTINGS);
    }

    private static void start(Context context, int entrance) {
        Intent intent = new Intent(context, CenterActivity.class);
        intent.putExtra(BUNDLE_CENTER_ENTRANCE, entrance);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        SupportFragment fragment = rootFragment(getIntent().getIntExtra(BUNDLE_CENTER_ENTRANCE, 0));
        if (fragment == null) {
            finish();
        } else {
            loadRootFragment(R.id.fl_center_container, fragment);
        }
    }

    private SupportFragment rootFragment(int entrance) {
        switch (entrance) {
            case ENTRANCE_FEEDBACK:
            case ENTRANCE_ADVICE_FEEDBACK:
                return AdviceFeedBackFragment.newInstance();
            case ENTRANCE_ABOUT:
                return AboutBrisanoFragment.newInstance();
            case ENTRANCE_SHARE:
                return ShareFriendFragment.newInstance();
            case ENTRANCE_USER_INFORMATION:
                return UserInformationFragment.newInstance();
            case ENTRANCE_FREE_DISTURB:
                return FreeDisturbFragment.newInstance();
            case ENTRANCE_PUSH_SETTINGS:
                return PushSettingFragment.newInstance();
            case ENTRANCE_PERSONAL_RECOMMEND:
                return SpecialPushFragment.newInstance();
            case ENTRANCE_PERMISSION_SETTINGS:
                return PrivacyPermissionSettingFragment.newInstance();
            case ENTRANCE_TRIP_LIST:
                return TripListFragment.newInstance();
            case ENTRANCE_SERVICE_LIST:
                return MyServiceListFragment.newInstance();
            case ENTRANCE_COLLECTION:
                return CollectionFragment.newInstance();
            default:
                return null;
        }
    }
}
