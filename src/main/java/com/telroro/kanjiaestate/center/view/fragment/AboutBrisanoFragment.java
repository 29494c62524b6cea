/*
 * Shows the about screen: the app name with its version, the size of the internal cache, and an
 * upgrade row that appears only when a server version code stored in preferences is higher than
 * the installed one. initData fills these views, builds a server-environment picker and reads the
 * cache size. onViewClicked then routes each bound click to cache cleaning, analytics events, a
 * web page or a CenterActivity entrance. In debug builds the icon opens the environment picker,
 * which writes the chosen host to preferences and clears the stored login, and the version label
 * opens Chuck's screen. In other builds, ten quick taps on the version label toast the channel
 * name.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.AboutBrisanoContract;
import com.telroro.kanjiaestate.center.di.component.DaggerAboutBrisanoComponent;
import com.telroro.kanjiaestate.center.di.module.AboutBrisanoModule;
import com.telroro.kanjiaestate.center.presenter.AboutBrisanoPresenter;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ServerEnv;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.PromptDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.readystatesoftware.chuck.Chuck;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

@EPageView(pageName = "p_about_brisano")
@SensorsDataFragmentTitle(title = "关于居理")
public class AboutBrisanoFragment extends AppSupportFragment<AboutBrisanoPresenter> implements AboutBrisanoContract.View {

    /**
     * Page key sent as fromPage, and sometimes as toPage, in the analytics events raised by the
     * click handler.
     */
    private final String mPageName = "p_about_brisano";
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_check_up_version)
    TextView tvCheckUpVersion;


    /**
     * Built in initData and shown only from the icon click in debug builds; it stays null until
     * initData runs, which the click handler checks.
     */
    private OptionsPickerView mServerOptions;
    /**
     * Created in initData; until then showLoading and hideLoading do nothing.
     */
    private PageStateLayout mPageStateLayout;

    public static AboutBrisanoFragment newInstance(){
        return new AboutBrisanoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, passing this fragment to the module as the contract view so the
        // presenter can call back into it.
        DaggerAboutBrisanoComponent.builder()
                .appComponent(appComponent)
                .aboutBrisanoModule(new AboutBrisanoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_brisano, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();

        String name = getResources().getString(R.string.app_name);
        String versionName = DeviceUtils.getVersionName();
        // Reads as the app name, then " v", then the version name, e.g. version name 2.3.1 gives
        // "<name> v2.3.1".
        tvVersionName.setText(name + " v" + versionName);

        // The 0 default keeps the upgrade row hidden unless a stored code exceeds the installed
        // one, e.g. stored 120 against installed 118 shows it, while equal codes hide it.
        int apkCode = (int) SPUtils.get(mContext, SPUtils.SERVER_CODE, 0);
        int versionCode = DeviceUtils.getVersionCode();
        if (apkCode > versionCode) {
            tvCheckUpVersion.setVisibility(View.VISIBLE);
        } else {
            tvCheckUpVersion.setVisibility(View.GONE);
        }

        initServerPicker();
        // Only title bar action 2 is handled, as back navigation; other actions are ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    onBackPressedSupport();
                }
            }
        });

        refreshCacheSize();

    }

    /**
     * Formats the byte length of the internal app cache directory as a readable size; called on
     * start and again after a successful clean, so the label follows the directory.
     */
    private void refreshCacheSize() {
        tvClearCache.setText(StringUtil.byte2FitMemorySize(FileUtils.getLength(PathUtils.getInternalAppCachePath())));
    }




    /**
     * The picker lists the ServerEnv.getServerEnv() entries and reports the chosen position as
     * options1. That one index picks both the host written to preferences and the dialog text, so
     * the list order must line up with the six messages in showInfoDialog.
     */
    private void initServerPicker() {
        mServerOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                writeSP(ServerEnv.getServerEnv().get(options1).hostValue);
                showInfoDialog(options1);
            }
        }).build();
        mServerOptions.setPicker(ServerEnv.getServerEnv());
    }

    /**
     * Saves the chosen host under "api_environment" and blanks the stored token and profile, using
     * -1 for the numeric flags, so no login from the previous server carries over; nothing here
     * restarts the app, which is why the dialog asks the user to restart it.
     */
    private void writeSP(String env) {
        SPUtils.put(mContext, "api_environment", env);
        SPUtils.put(mContext, SPUtils.ACCESS_TOKEN, "");
        SPUtils.put(mContext, SPUtils.USER_PHONE, "");
        SPUtils.put(mContext, SPUtils.USER_ID, "");
        SPUtils.put(mContext, SPUtils.USER_NICK_NAME, "");
        SPUtils.put(mContext, SPUtils.USER_MOBILE, "");
        SPUtils.put(mContext, SPUtils.USER_AVATAR, "");
        SPUtils.put(mContext, SPUtils.USER_SEX, -1);
        SPUtils.put(mContext, SPUtils.CAN_ORDER, -1);
        SPUtils.put(mContext, "is_coupon", -1);
        SPUtils.put(mContext, "didi_coupon", -1);
    }

    private void showInfoDialog(int options1) {
        // Messages are indexed by picker position, so server entry 0 pairs with str[0], entry 1
        // with str[1], and so on for six entries.
        String[] str = new String[6];

        str[0] = "已切换到正式环境";
        str[1] = "已切换到沙盒环境";
        str[2] = "已切换到测试环境(5)";
        str[3] = "已切换到测试环境(6)";
        str[4] = "已切换到测试环境(34)";
        str[5] = "已切换到测试环境(35)";

        new PromptDialog(mContext)
                .setDialogType(0)
                .setTitleText("提示")
                .setContentText(str[options1] + ",请彻底退出应用,再重新启动。你的明白？")
                .setPositiveListener("OK", new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    /**
     * Called when an upgrade request fails; shows the given message as a short toast.
     */
    @Override
    public void refreshUpgradeFail(String message) {
        ToastUtils.showShort(message);
    }


    /**
     * Every listed id arrives here. Two pairs share a branch: tv_clear_cache with v_line_clear,
     * and tv_check_up_version with v_line_upgrade, so either view of a pair acts the same.
     */
    @OnClick({R.id.iv_icon, R.id.tv_version_name, R.id.tv_buy_house, R.id.v_line_clear, R.id.tv_clear_cache, R.id.v_line_upgrade, R.id.tv_check_up_version, R.id.tv_share,R.id.tv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // The null check covers a tap that comes before initData has built the picker.
                if (Constants.isDebug && mServerOptions != null) {
                    mServerOptions.show();
                }
                break;
            case R.id.tv_version_name:
                // Debug builds open Chuck's screen; other builds count the tap toward the
                // channel-name toast.
                if (Constants.isDebug) {
                    startActivity(Chuck.getLaunchIntent(mContext));
                } else {
                    continuousClick();
                }
                break;
            case R.id.tv_buy_house:
                Intent intent = new Intent(mContext, WebActivity.class);
                // Opens the URL saved under BANNER_CANJIA, or an empty string if none was stored.
                intent.putExtra("web_view_url", (String) SPUtils.get(mContext, SPUtils.BANNER_CANJIA, ""));
                mContext.startActivity(intent);
                break;
            case R.id.tv_clear_cache:
            case R.id.v_line_clear://清理缓存
                // The size label is refreshed and the confirmation shown only when cleaning
                // reports success; on failure nothing visible happens.
                if (CleanUtils.cleanInternalCache()) {
                    refreshCacheSize();
                    showMessage("清除完毕");
                }
                break;
            case R.id.tv_check_up_version:
            case R.id.v_line_upgrade:
                Map<String, Object> version = new HashMap<>();
                version.put("fromPage", mPageName);
                version.put("fromItem", "i_click_mine_page_upgrade");
                version.put("toPage", "p_user_center");
                // This branch only records the analytics event and starts nothing else.
                Statistics.onEvent("e_click_mine_page_upgrade", version);
                break;
            case R.id.tv_share:
                Map<String, Object> share = new HashMap<>();
                share.put("fromPage", mPageName);
                share.put("fromItem", "i_share_entry");
                share.put("toPage", mPageName);
                share.put("toModule", "m_user_share_platform_window");
                Statistics.onEvent("e_click_share", share);
                // Reuses the intent variable declared in the tv_buy_house case, which stays in
                // scope across the whole switch block.
                intent = new Intent(mContext, CenterActivity.class);
                intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_SHARE);
                startActivity(intent);
                break;
            case R.id.tv_feedback://建议反馈
                Map<String, Object> feedback = new HashMap<>();
                feedback.put("fromPage", mPageName);
                feedback.put("fromItem", "i_user_suggest");
                feedback.put("toPage", "p_user_suggest");
                Statistics.onEvent("e_click_user_suggest_entry", feedback);

                intent = new Intent(mContext, CenterActivity.class);
                intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_FEEDBACK);
                intent.putExtra("feedback_soruce", "4");
                intent.putExtra("feedback_objId", "0");
                intent.putExtra("feedback_type", "0");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sliding window of the last COUNTS tap times, oldest first.
     */
    long[] mHits = new long[COUNTS];

    /**
     * 连续快速点击版本号10次，提示渠道名
     */
    private void continuousClick() {
        // Shifts every timestamp one slot left, dropping the oldest, so the newest can go in the
        // last slot.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Fires when the oldest of the last ten taps falls within DURATION of now. Taps at 0, 200,
        // …, 1800 ms give mHits[0] = 0 ≥ 1800 − 2000, so the tenth tap triggers; ten taps spread
        // over more than 2000 ms do not.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // Resetting the window means ten fresh taps are needed before the next toast.
            mHits = new long[COUNTS];
            String channelName = DeviceUtils.getChannelName(mContext);
            Toast.makeText(mContext, "渠道包名->" + channelName, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * COUNTS is a compile-time constant, so it is already set when the mHits initialiser above
     * runs, even though it is declared after mHits.
     */
    static final int COUNTS = 10;
    static final long DURATION = 2000;//duration in millis
}
