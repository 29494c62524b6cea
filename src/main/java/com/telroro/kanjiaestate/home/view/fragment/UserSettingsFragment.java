/*
 * Settings menu with three rows, each opening its own screen through CenterActivity: push
 * notifications, personalised recommendations and permissions. The rows and the title bar all
 * report to this fragment, which dispatches row taps by view id and title-bar taps by position.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 用户设置
 */

public class UserSettingsFragment extends BaseMvpFragment implements View.OnClickListener, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_push)
    TextView mPushTv;
    @BindView(R.id.tv_personal_recommend)
    TextView mPersonalRecommendTv;
    @BindView(R.id.tv_permission_desc)
    TextView mPermissionTv;


    public static UserSettingsFragment newInstance() {
        return new UserSettingsFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_settings, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // All three rows share this fragment as listener, and onClick separates them by id.
        mPushTv.setOnClickListener(this);
        mPersonalRecommendTv.setOnClickListener(this);
        mPermissionTv.setOnClickListener(this);

        mTitleBar.setListener(this);
    }

    @Override
    public void onClicked(View v, int position, String title) {
        // Position 2 goes back; other positions do nothing.
        switch (position) {
            case 2 :
                onBackPressed();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each id starts a different CenterActivity entry with mContext, and any other id passes
        // through the switch with no effect.
        switch (view.getId()) {
            case R.id.tv_push :
            {
                CenterActivity.startPushSettings(mContext);
            }
            break;
            case R.id.tv_personal_recommend :
            {
                CenterActivity.startPersonalRecommend(mContext);
            }
            break;
            case R.id.tv_permission_desc :
            {
                CenterActivity.startPermissionSettings(mContext);
            }
            break;
        }
    }
}
