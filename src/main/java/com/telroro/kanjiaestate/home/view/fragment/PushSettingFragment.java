/*
 * Shows whether the app may post notifications and sends the user to the system notification
 * settings to change that, since the switch here never flips on its own. The switch image's
 * selected state mirrors the current setting. initView reads it from NotificationManagerCompat,
 * and each onResume reads it again through PushStateUtils once the user returns from settings.
 * Tapping the switch only opens the settings page.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.app.NotificationManagerCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.home.contract.PushSettingContract;
import com.telroro.kanjiaestate.home.di.component.HomeComponent3;
import com.telroro.kanjiaestate.home.di.module.PushSettingModule;
import com.telroro.kanjiaestate.home.model.entity.ArithmeticEntity;
import com.telroro.kanjiaestate.home.presenter.PushSettingPresenter;
import com.telroro.kanjiaestate.utils.PushStateUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 首页 设置 推送设置
 */
public class PushSettingFragment extends BaseMvpFragment<PushSettingPresenter> implements PushSettingContract.PushSettingView {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_centent)
    TextView mCentent;
    @BindView(R.id.sb_btn)
    ImageView mSbBtn;


    public static PushSettingFragment newInstance() {
        return new PushSettingFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the home component with a module that gets this fragment as its view, and that
        // build injects the presenter.
        HomeComponent3.builder().appComponent(appComponent)
                .pushSettingModule(new PushSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_push, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener((v, position, title) -> onTitleBarClicked(v, position, title));

        mCentent.setText(R.string.push_setting_content);

        // Gives the switch a value before the first onResume, which overwrites it.
        boolean ignoring = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled();
        mSbBtn.setSelected(ignoring);

        mSbBtn.setOnClickListener(v -> onSwitchClick(v));
    }

    private void onTitleBarClicked(View v, int position, String title) {
        switch (position) {
            case 2 :
                onBackPressed();
                break;
        }
    }

    private void onSwitchClick(View v) {
        openNotificationSettings();
    }

    private void setSwitchChecked(boolean checked) {
        mSbBtn.setSelected(checked);
    }

    @Override
    public void onArithmeticLoaded(ArithmeticEntity arithmetic) {

    }

    @Override
    public void showError(String msg, int code) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read here so the switch matches whatever the user chose in the page opened by
        // openNotificationSettings.
        setSwitchChecked(PushStateUtils.isNotificationEnabled(mContext));
    }

    /**
     * 打开应用通知设置页
     */
    private void openNotificationSettings(){
        // Chooses the intent by API level. Android O and later pass the package through
        // EXTRA_APP_PACKAGE. Lollipop up to Nougat send the same action with app_package and
        // app_uid extras. Older releases fall back to the app details page.
        String pkg = AppUtils.getAppPackageName();
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", pkg);
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        } else {
            intent = IntentUtils.getLaunchAppDetailsSettingsIntent(pkg);
        }
        // If no activity resolves the chosen intent, the app details page is tried instead, and
        // any exception from that launch is swallowed so the tap cannot crash the screen.
        if (IntentUtils.isIntentAvailable(intent)){
            getContext().startActivity(intent);
        } else {
            try {
                getContext().startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(pkg));
            } catch (Exception e){
                //ignore
            }
        }
    }
}
