/*
 * Hosts the app's three bottom-tab pages (home, a house list, a user center) in a pager that
 * cannot be swiped. change() moves between them, restyles the tab bar through reSetTab and logs
 * navigation and page-view analytics. onCreate sends install tracking, asks the server for a newer
 * version, registers battery and network receivers and reads a cached tab theme; a theme that is
 * valid at the current time replaces the built-in tab icons and labels. The BaseActivity hooks
 * initVariables and initViews build the fragments and adapter, wire the tab clicks and select tab
 * 0 after 300 ms. EventBus events from other pages switch tabs, open activities, or show the hint
 * bar and red point. Push and "telroro" intent extras go through onHandleScheme, which asks for
 * login first when the URI needs it.
 */
package com.telroro.kanjiaestate.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.home.IOnFocusListenable;
import com.telroro.kanjiaestate.adapter.home.MainFPAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import com.telroro.kanjiaestate.home.view.fragment.QAListNewFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListBFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceStationFragment;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.recive.BatteryReceiver;
import com.telroro.kanjiaestate.recive.NetworkConnectChangedReceiver;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.FloatingUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.NotificationsUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SDCardUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.UpdateManager;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.badgeview.QBadgeView;
import com.telroro.kanjiaestate.widget.custom.CustomViewPager;
import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * mCurrIndex is the selected tab. It starts at -1, so the first change(0) counts as a switch and
 * logs a navigation event.
 */
public class MainActivity extends BaseActivity {

    /**
     * Intent extra holding a push payload URI; handleIntent and onNewIntent both pass it to
     * onHandleScheme.
     */
    public static final String INTENT_KEY_PUSH_DATA = "jpush_data";

    public static final String INTENT_KEY_FRAGMENT_TO = "to_fragment";

    /**
     * Start of the current tab's viewing period. initViews sets it, and buryPointPageView resets
     * it after each report.
     */
    private long mTimeStart;
    private long mTimeStop;
    /**
     * mTimeResume and mTimeStop bracket the time in the foreground that onStop reports as
     * view_time.
     */
    private long mTimeResume;

    /**
     * Pager of the tab pages; initFragment disables swiping, so only change() moves it.
     */
    @BindView(R.id.vp_home_content)
    CustomViewPager vpHomeContent;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_lookhouse)
    TextView tvTabLookhouse;
    @BindView(R.id.tv_tab_my)
    TextView tvTabMy;
    @BindView(R.id.ll_tab_home)
    LinearLayout llTabHome;
    @BindView(R.id.ll_tab_lookhouse)
    LinearLayout llTabLookhouse;
    @BindView(R.id.ll_tab_my)
    LinearLayout llTabMy;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.iv_tab_lookhouse)
    ImageView ivTabLookhouse;
    @BindView(R.id.iv_tab_my)
    ImageView ivTabMy;
    @BindView(R.id.ll_home_tabs)
    LinearLayout llHomeTabs;
    @BindView(R.id.ll_main_bg)
    LinearLayout llMainBg;
    /**
     * Red point on the "my" tab, switched by onResume and by the guarantee A/B event in
     * backFindHouse.
     */
    @BindView(R.id.tv_my_red_point)
    View myRedPointView;
    /**
     * Pager order is 0 home, 1 house list (A or B build), 2 user center, and change() indices
     * match these positions.
     */
    public List<Fragment> mFragmentList;
    /**
     * -1 until the first change() call, so any first index differs from it.
     */
    public int mCurrIndex = -1;
    private MainFPAdapter mainFPAdapter;

    /**
     * Fragment fields are null-checked in initFragment, so an existing instance is reused, not
     * replaced.
     */
    private HomeNewFragment mHomeFragment;
    private HouseListFragment mHouseListFragment;
    /**
     * initFragment creates this B list only when the experiment scheme is not the A value, so it
     * may stay null.
     */
    private HouseListBFragment mHouseListBFragment;
    private QAListNewFragment mQAListFragment;
    private MyCenterFragment mUserCenterFragment;
    private IntelligenceStationFragment mIntelligenceStationFragment;

    public boolean isClickLoginClose;
    @BindView(R.id.tv_below_animation_num)
    TextView tvBelowAnimationNum;
    @BindView(R.id.tv_below_animation_name)
    TextView tvBelowAnimationName;
    /**
     * Hint bar under the tabs: backFindHouse makes it visible, animShow plays, and after animHide
     * ends it is set to GONE.
     */
    @BindView(R.id.ll_below_animation_bg)
    public LinearLayout llBelowAnimationBg;
    private QBadgeView mBadgeView;
    /**
     * Created in onCreate; it runs the back-press exit timer and the 2000 ms delay before the hint
     * bar hides.
     */
    private Handler mHandler;
    private BroadcastReceiver mBatteryReceiver;
    private NetworkConnectChangedReceiver mNetworkChangedReceiver;
    private Animation animShow;
    private Animation animHide;
    /**
     * Rebuilt as a new map on every buryPointBottom call and sent as that call's event properties.
     */
    private HashMap mMap;

    /**
     * Page name from the to_qa event, passed on as the "to_question_pagename" argument or extra.
     */
    private String mQAToPageName;

    /**
     * A/B style letter from initViews. change() and backFindHouse call equals on it and
     * buryPointBottom switches on it, so it must be set before they run.
     */
    private String mHouseTabStyle;
    private final String houseTabStyleA = "A";
    private final String houseTabStyleB = "B";
    private final String houseTabStyleC = "C";
    private final String houseTabStyleD = "D";

    /**
     * Theme items per tab, indices 0 to 2 matching the tabs; filled only when the cached theme is
     * valid.
     */
    private List<ThemeConfigEntity.ItemConfig> mItemConfigs;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    /**
     * On Lollipop and later, marks the status bar translucent so content draws beneath it;
     * change() calls it again for tabs 0 and 2.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void beforeContentView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Install tracking and the version check run once for each creation of this activity.
        initAppInstallEvent();
        upGrade();

        // The handler must exist before the back-press timer or the hint animation posts to it.
        mHandler = new Handler();
        mBatteryReceiver = new BatteryReceiver();
        // Sticky battery broadcasts reach BatteryReceiver; onDestroy unregisters it, matching this
        // registration.
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        mNetworkChangedReceiver = new NetworkConnectChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Connectivity changes go to NetworkConnectChangedReceiver, which onDestroy also
        // unregisters.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkChangedReceiver, intentFilter);

        // Reads the serialized tab theme from the disk cache; the result is null when nothing is
        // cached, and the null check covers that case.
        ThemeConfigEntity themeConfigEntity = (ThemeConfigEntity) CacheDiskUtils.getInstance().getSerializable(Constants.HOME_THEME_CONFIG);
        if (themeConfigEntity != null && themeConfigEntity.getTab() != null) {
            // An expired theme leaves mValidThemeConfig false and mItemConfigs null, so the tabs
            // use built-in drawables and strings.
            mValidThemeConfig = themeConfigEntity.getTab().isValidTime();
            if (mValidThemeConfig) {
                mItemConfigs = themeConfigEntity.getTab().getItems();
            }
        }
        // Logs app start and whether notifications are on; both helpers only send analytics.
        buryPointAppStart();
        burySettingNotice();

    }

    /**
     * For a fresh install, sends a Sensors installation event with the channel and the current
     * time. For an upgrade, logs "AppInstall_update". Any exception, such as a JSONException from
     * put, is printed and swallowed so startup goes on.
     */
    private void initAppInstallEvent() {
        try {
            boolean isAppUpgrade = DeviceUtils.isAppUpgrade();
            if (!isAppUpgrade) {
                JSONObject properties = new JSONObject();
                properties.put("channel", DeviceUtils.getChannelName(this));
                properties.put("FirstUseTime", new Date(System.currentTimeMillis()));
                SensorsDataAPI.sharedInstance(this).trackInstallation("AppInstall", properties);
            } else {
                Statistics.onEvent("AppInstall_update");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the latest version from the server and stores its version code. When the server code
     * is higher than the installed one, it shows an update dialog, forced when is_force is 1.
     * Example: server 120 and installed 118 give a dialog, while server 118 gives none. A failure
     * shows the error text as a toast.
     */
    private void upGrade() {
        UserModel userModel = new UserModel();
        userModel.upGrade(new ICallback<ResponseBean<UpgradeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UpgradeResponse> response) {
                UpgradeResponse upgrade = response.data;
                // Stored before the comparison, so the server code is saved even when no update is
                // offered.
                SPUtils.put(MainActivity.this, SPUtils.SERVER_CODE, upgrade.version_code);
                // The forced flag is true only when is_force equals 1.
                boolean isForceB = false;
                if (upgrade.is_force == 1) {
                    isForceB = true;
                } else {
                    isForceB = false;
                }
                if (upgrade.version_code > DeviceUtils.getVersionCode(MainActivity.this)) {
                    // The size becomes a string by concatenation with "". The installed version
                    // name is passed next to the new one.
                    UpdateManager updateManager = new UpdateManager(MainActivity.this, upgrade.url, upgrade.version_name, DeviceUtils.getVersionName(MainActivity.this), "" + upgrade.size, isForceB);
                    // is_force 1 uses the forced-upgrade title; 0 uses the new-version title with
                    // a dismissable dialog.
                    if (upgrade.is_force == 1) {
                        updateManager.UpdateInfo(new UpdateDialog.DialogInfo(isForceB, "重要升级提示", upgrade.upgrade_desc));
                    } else if (upgrade.is_force == 0) {
                        updateManager.UpdateInfo(new UpdateDialog.DialogInfo(isForceB, "检测到新的版本", upgrade.upgrade_desc));
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                XToast.showShort(MainActivity.this, error);
            }
        });
    }

    /**
     * Passes focus changes to the home and user center fragments when they implement
     * IOnFocusListenable. instanceof is false for null, so nothing is passed on before
     * initFragment has run.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mUserCenterFragment instanceof IOnFocusListenable) {
            ((IOnFocusListenable) mUserCenterFragment).onWindowFocusChanged(hasFocus);
        }
        if (mHomeFragment instanceof IOnFocusListenable) {
            ((IOnFocusListenable) mHomeFragment).onWindowFocusChanged(hasFocus);
        }

    }

    /**
     * Builds the pages and pager first, then switches the status bar to light mode with dark
     * icons.
     */
    @Override
    public void initVariables() {
        initFragment();
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * Builds a new fragment list on every call while keeping fragment instances already held in
     * the fields.
     */
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        if (mHomeFragment == null) {
            mHomeFragment = new HomeNewFragment();
        }
        // The house tab holds the list build of the house_list_scheme experiment ("" the A list).
        if ("".equals(AbTestUtils.getHouseListScheme(HouseListFragment.PAGE_NAME))) {
            if (mHouseListFragment == null) {
                mHouseListFragment = new HouseListFragment();
            }
        } else if (mHouseListBFragment == null) {
            mHouseListBFragment = HouseListBFragment.newInstance();
        }
        if (mQAListFragment == null) {
            mQAListFragment = new QAListNewFragment();
        }
        if (mUserCenterFragment == null) {
            mUserCenterFragment = new MyCenterFragment();
        }
        if (mIntelligenceStationFragment == null) {
            mIntelligenceStationFragment = IntelligenceStationFragment.newInstance(1, true);
        }

        mFragmentList.add(mHomeFragment);
        // Whichever house list exists fills slot 1; a HouseListFragment left from an earlier call
        // takes precedence over the B build.
        mFragmentList.add(mHouseListFragment != null ? mHouseListFragment : mHouseListBFragment);
        mFragmentList.add(mUserCenterFragment);

        mainFPAdapter = new MainFPAdapter(getSupportFragmentManager(), mFragmentList);
        vpHomeContent.setAdapter(mainFPAdapter);
        // Swiping is off, so pages change only through change().
        vpHomeContent.setNoScroll(true);
        // A limit of 5 pages on each side covers all three pages, so none is destroyed once
        // created.
        vpHomeContent.setOffscreenPageLimit(5);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Tab style letter, compared against the A to D constants later on.
        mHouseTabStyle = ABTestHelper.getHouseTabStyle("p_home");
        // Project-detail A/B value, kept in a shared static on Constants.
        Constants.AB_HOUSEDETAIL = ABTestHelper.getProjectDetails("p_project_details");

        initListener();
        initShowAnimation();

        // Base time for the first page-view duration reported by buryPointPageView.
        mTimeStart = System.currentTimeMillis();

        if (ivTabHome != null) {
            // The first selection is posted 300 ms later on the home icon view. reSetTab runs
            // first so every tab starts in its unselected style.
            ivTabHome.postDelayed(() -> {
                reSetTab();
                change(0);
            }, 300);
        }
    }

    private void initListener() {
        llTabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After switching, if home shows its no-network layout, this toasts when offline
                // or posts "updata_home" to ask for a reload.
                change(0);

                LinearLayout linearLayout = mHomeFragment.llNoNet;
                if (linearLayout != null) {
                    if (linearLayout.getVisibility() == View.VISIBLE) {
                        if (!NetWorkUtil.isConnectedByState(MainActivity.this)) {
                            XToast.showShort(MainActivity.this, R.string.no_net);
                        } else {
                            EventBus.getDefault().post(new EventBusBean("updata_home"));
                        }
                    }
                }
            }
        });
        llTabLookhouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(1);
            }
        });

        llTabMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(2);
                // Posts a refresh request to the user center after switching to it.
                EventBus.getDefault().post(new EventBusBean("update_usercenter_states"));
            }
        });
    }

    /**
     * Logs and updates mCurrIndex only when the index differs. Re-selecting the current tab still
     * restyles the tabs and sets the pager item. Example: moving from 1 to 0 calls
     * buryPointBottom(1, 0), then buryPointPageView(1), then sets mCurrIndex to 0, so the duration
     * is charged to the page being left.
     */
    public void change(int index) {
        if (index != mCurrIndex) {
            buryPointBottom(mCurrIndex, index);

            buryPointPageView(mCurrIndex);

            mCurrIndex = index;
        }

        // Resets all tabs to the unselected style, then only the chosen tab gets its selected
        // style below.
        reSetTab();
        if (index == 0) {
            // Removes the floating view when home is shown.
            FloatingUtils.getInstance().removeView(false);
            beforeContentView();

            if (ivTabHome != null && tvTabHome != null) {
                // A themed tab loads the item's selected image and uses color_B2B7BD; without a
                // theme it uses the built-in pressed drawable and colorKanJia.
                if (mValidThemeConfig) {
                    ImageUtils.load(MainActivity.this, mItemConfigs.get(0).getSelectedImage(), ivTabHome);
                    tvTabHome.setTextColor(getResources().getColor(R.color.color_B2B7BD));
                } else {
                    ivTabHome.setImageResource(R.drawable.tab_home_pre);
                    tvTabHome.setTextColor(getResources().getColor(R.color.colorKanJia));
                }
            }
        } else if (index == 1) {
            if (ivTabLookhouse != null && tvTabLookhouse != null) {
                if (mValidThemeConfig) {
                    ImageUtils.load(MainActivity.this, mItemConfigs.get(1).getSelectedImage(), ivTabLookhouse);
                    tvTabLookhouse.setTextColor(getResources().getColor(R.color.color_B2B7BD));
                } else {
                    ivTabLookhouse.setImageResource(R.drawable.tab_consultant_pre);
                    tvTabLookhouse.setTextColor(getResources().getColor(R.color.colorKanJia));
                }
            }

        } else if (index == 2) {
            beforeContentView();

            if (ivTabMy != null && tvTabMy != null) {
                if (mValidThemeConfig) {
                    ImageUtils.load(MainActivity.this, mItemConfigs.get(2).getSelectedImage(), ivTabMy);
                    tvTabMy.setTextColor(getResources().getColor(R.color.color_B2B7BD));
                } else {
                    ivTabMy.setImageResource(R.drawable.tab_personalcenter_pre);
                    tvTabMy.setTextColor(getResources().getColor(R.color.colorKanJia));
                }
            }

            // Tells subscribers that the user center is being viewed.
            EventBus.getDefault().post(new EventBusBean("user_browse"));

        } else {
            // Indices other than 0 to 2 reach this branch. Only style A passes the stored page
            // name to the QA fragment and checks its no-network layout like the home tab does.
            if (mHouseTabStyle.equals(houseTabStyleA)) {
                if (mQAListFragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("to_question_pagename", mQAToPageName);
                    mQAListFragment.setArguments(bundle);

                    LinearLayout linearLayout = mQAListFragment.llNoNet;
                    if (linearLayout != null) {
                        if (linearLayout.getVisibility() == View.VISIBLE) {
                            if (!NetWorkUtil.isConnectedByState(MainActivity.this)) {
                                XToast.showShort(MainActivity.this, R.string.no_net);
                            } else {
                                EventBus.getDefault().post(new EventBusBean("updata_qa"));
                            }
                        }
                    }
                }
            }
        }

        if (vpHomeContent != null) {
            // false makes the pager switch without the smooth-scroll animation.
            vpHomeContent.setCurrentItem(index, false);
        }

    }

    /**
     * True only when the cached theme tab reported a valid time in onCreate.
     */
    private boolean mValidThemeConfig = false;

    /**
     * Puts every tab into its unselected style. With a theme, it returns early on a null or empty
     * item list; otherwise items 0 to 2 supply the image, the text and, when a default colour is
     * present, the color_B2B7BD resource. Without a theme, it uses the built-in strings and
     * drawables, guarding each view against null.
     */
    private void reSetTab() {

        if (mValidThemeConfig) {

            if (mItemConfigs == null || mItemConfigs.size() <= 0) return;

            if (mItemConfigs.get(0).getDefaultImage() != null) {
                ImageUtils.load(MainActivity.this, mItemConfigs.get(0).getDefaultImage(), ivTabHome);
            }

            if (mItemConfigs.get(0).getText() != null) {
                tvTabHome.setText(mItemConfigs.get(0).getText());
            }
            if (mItemConfigs.get(0).getDefaultColor() != null) {
                tvTabHome.setTextColor(getResources().getColor(R.color.color_B2B7BD));
            }

            if (mItemConfigs.get(1).getDefaultImage() != null) {
                ImageUtils.load(MainActivity.this, mItemConfigs.get(1).getDefaultImage(), ivTabLookhouse);
            }
            if (mItemConfigs.get(1).getText() != null) {
                tvTabLookhouse.setText(mItemConfigs.get(1).getText());
            }
            if (mItemConfigs.get(1).getDefaultColor() != null) {
                tvTabLookhouse.setTextColor(getResources().getColor(R.color.color_B2B7BD));
            }

            if (mItemConfigs.get(2).getDefaultImage() != null) {
                ImageUtils.load(MainActivity.this, mItemConfigs.get(2).getDefaultImage(), ivTabMy);
            }
            if (mItemConfigs.get(2).getText() != null) {
                tvTabMy.setText(mItemConfigs.get(2).getText());
            }

            if (mItemConfigs.get(2).getDefaultColor() != null) {
                tvTabMy.setTextColor(getResources().getColor(R.color.color_B2B7BD));
            }

        } else {
            if (tvTabHome != null) {
                tvTabHome.setText(R.string.tab_home_page);
                tvTabHome.setTextColor(getResources().getColor(R.color.color_B2B7BD));
            }
            if (ivTabHome != null) {
                ivTabHome.setImageResource(R.drawable.tab_home);
            }

            if (tvTabLookhouse != null) {
                tvTabLookhouse.setText(R.string.houses);
                tvTabLookhouse.setTextColor(getResources().getColor(R.color.color_B2B7BD));
            }
            if (ivTabLookhouse != null) {
                ivTabLookhouse.setImageResource(R.drawable.tab_consultant);
            }

            if (tvTabMy != null) {
                tvTabMy.setText(R.string.tab_my);
                tvTabMy.setTextColor(getResources().getColor(R.color.color_B2B7BD));
            }
            if (ivTabMy != null) {
                ivTabMy.setImageResource(R.drawable.tab_personalcenter);
            }
        }

    }

    /**
     * EventBus gives every String event to each String subscriber, so this one and
     * backHouseListFragment each filter by key: "page_home" selects tab 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHomeFragment(String key) {
        if ("page_home".equals(key)) {
            change(0);
        }
    }

    /**
     * "page_house_list" selects tab 1; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHouseListFragment(String key) {
        if ("page_house_list".equals(key)) {
            change(1);
        }
    }

    /**
     * Handles several EventBusBean keys in one chain of else-ifs. The guarantee A/B key is checked
     * in a separate if afterwards, so it is evaluated for every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean eventBusBean) {

        if ("event_bus_key_to_qa".equals(eventBusBean.getKey())) {
            // Style A switches tabs in this activity and stores the page name. Other styles store
            // the name and open QAListActivity with it as the "to_question_pagename" extra.
            if (mHouseTabStyle.equals(houseTabStyleA)) {
                change(2);
                mQAToPageName = eventBusBean.getString();
            } else {
                mQAToPageName = eventBusBean.getString();
                Intent intent = new Intent(MainActivity.this, QAListActivity.class);
                intent.putExtra("to_question_pagename", mQAToPageName);
                startActivity(intent);
            }

        } else if ("event_bus_key_to_user_cnter".equals(eventBusBean.getKey())) {
            change(3);

        } else if ("show_tab_qa_below_animation".equals(eventBusBean.getKey())) {
            // The bean's string picks the label and its position is the count. Example: position 5
            // shows "5个". Empty content shows the general answer label, and anything else shows
            // the this-house label.
            String content = eventBusBean.getString();
            int size = eventBusBean.getPosition();
            if (llBelowAnimationBg != null) {
                llBelowAnimationBg.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(content)) {
                tvBelowAnimationName.setText(R.string.relevant_answer);
            } else {
                tvBelowAnimationName.setText(R.string.relevant_this_house_answer);
            }
            tvBelowAnimationNum.setText(size + "个");
            // Starting animShow begins the cycle: on its end a 2000 ms delay runs animHide, which
            // hides the bar.
            llBelowAnimationBg.startAnimation(animShow);

        } else if ("event_bus_key_to_header_list".equals(eventBusBean.getKey())) {
            Intent intent = new Intent(this, ConsultantActivity.class);
            // Opens the consultant list with entrance value 1.
            intent.putExtra("bundle_consultant_entrance", 1);
            startActivity(intent);
        }

        if ("event_bus_key_guarantee_ab_test".equals(eventBusBean.getKey())) {

            // The red point preference defaults to true when it was never stored.
            boolean is_red_point_on = (Boolean) SPUtils.get("red_point_on", true);
            // The point shows only when the event string is "B" and the preference is on; every
            // other case hides it.
            if (eventBusBean.getString().equals(houseTabStyleB)) {
                if (is_red_point_on) {
                    myRedPointView.setVisibility(View.VISIBLE);
                } else {
                    myRedPointView.setVisibility(View.GONE);
                }
            } else {
                myRedPointView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Away from home, back returns to tab 0. On home, the first press sets isExit and shows a
     * toast, and a second press within 2000 ms calls super. Example: presses at 0 s and 1.5 s
     * exit; a press at 2.5 s only shows the toast again, since the flag has reset.
     */
    @Override
    public void onBackPressedSupport() {
        if (mCurrIndex != 0) {
            change(0);
        } else {
            if (!isExit) {
                isExit = true;
                XToast.showShort(this, "再点一次退出");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            } else {
                super.onBackPressedSupport();
            }
        }
    }

    /**
     * True during the 2000 ms window after the first back press on home.
     */
    private boolean isExit = false;

    /**
     * Result code 1001 returns to tab 0. RESULT_OK and 200 take no action here. super is called
     * afterwards in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
        } else if (resultCode == 200) {
        } else if (resultCode == 1001) {
            change(0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The push extra is handled first, then the "telroro" extra, so one intent can trigger both.
     * Here "telroro" runs at once, while handleIntent defers it by 2000 ms.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String data = intent.getStringExtra(INTENT_KEY_PUSH_DATA);
        if (!TextUtils.isEmpty(data)) {
            onHandleScheme(data);
        }

        String telroroUri = intent.getStringExtra("telroro");
        if (TextUtils.isEmpty(telroroUri)) {
            return;
        }

        onHandleScheme(telroroUri);
    }

    /**
     * Empty URIs are ignored. When LoginManager says the URI needs login, navigation waits for
     * onLoginComplete; checkLogin gets type 3, the parsed op_type as a string and page "p_home".
     * Otherwise it navigates at once.
     */
    private void onHandleScheme(final String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        if (LoginManager.isNeedLogin(uri)) {
            LoginManager.checkLogin(this, 3, String.valueOf(PageSkipUtils.getBaseEvent(uri).op_type), null, "p_home", new OnLoginListener() {
                @Override
                public void onLoginComplete(int typeOfLogin) {
                    PageSkipUtils.onSkipByProtocol(MainActivity.this, uri);
                }
            });
        } else {
            PageSkipUtils.onSkipByProtocol(this, uri);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent == null) {
            return;
        }
        String data = intent.getStringExtra(INTENT_KEY_PUSH_DATA);
        if (!TextUtils.isEmpty(data)) {
            onHandleScheme(data);
        }

        String telroroUri = intent.getStringExtra("telroro");
        if (!TextUtils.isEmpty(telroroUri)) {
            // The lambda captures telroroUri, which is never reassigned, so it may be used in the
            // delayed call.
            new Handler().postDelayed(() -> onHandleScheme(telroroUri), 2000);
        }
    }

    /**
     * Releases the location helper and unregisters both receivers registered in onCreate, each
     * once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationHelper.release();
        unregisterReceiver(mBatteryReceiver);
        unregisterReceiver(mNetworkChangedReceiver);
    }

    /**
     * Loads both hint-bar animations. When the show animation ends, the bar stays visible and the
     * hide animation is posted 2000 ms later. When the hide animation ends, the bar is set to
     * GONE.
     */
    private void initShowAnimation() {
        animShow = AnimationUtils.loadAnimation(this, R.anim.show_find_house_bluedog);
        animShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The bar may be gone by the time the 2000 ms delay has passed, so it
                            // is checked again before hiding.
                            if (llBelowAnimationBg != null && animation != null) {
                                llBelowAnimationBg.startAnimation(animHide);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animHide = AnimationUtils.loadAnimation(this, R.anim.hide_find_house_bluedog);
        animHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sends "app_start" with the total and available internal storage sizes, built in a HashMap
     * initializer block.
     */
    private void buryPointAppStart() {
        Statistics.onEvent("app_start", new HashMap<String, Object>() {
            {
                put("toPage", "p_home");
                put("disk_summary", SDCardUtils.getRomTotalSize());
                put("disk_remain", SDCardUtils.getRomAvailableSize());
            }
        });
    }

    private void burySettingNotice() {
        Statistics.onEvent("e_setting_notice", new HashMap<String, Object>() {
            {
                // "1" means notifications are enabled, "2" means disabled.
                put("notice_status", NotificationsUtils.isNotificationEnabled(MainActivity.this) ? "1" : "2");
            }
        });
    }

    /**
     * Maps the from and to indices to page names and button titles and sends
     * "e_click_bottom_navigation". Example: the first change(0), coming from -1, falls into the
     * last from branch and so logs fromPage "p_user_center" with toPage "p_home".
     */
    private void buryPointBottom(final int fromIndex, final int toIndex) {
        mMap = new HashMap();
        mMap.put("fromItem", "i_bottom_navigation");

        if (fromIndex == 0) {
            mMap.put("fromPage", "p_home");
        } else if (fromIndex == 1) {
            mMap.put("fromPage", "p_project_list");
        } else if (fromIndex == 2) {
            mMap.put("fromPage", "p_qa_home");
        } else {
            mMap.put("fromPage", "p_user_center");
        }

        if (toIndex == 0) {
            mMap.put("button_title", getResources().getString(R.string.tab_home_page));
            mMap.put("toPage", "p_home");
        } else if (toIndex == 1) {
            mMap.put("button_title", getResources().getString(R.string.houses));
            mMap.put("toPage", "p_project_list");
        } else if (toIndex == 2) {
            mMap.put("button_title", getResources().getString(R.string.tab_qa));
            mMap.put("toPage", "p_qa_home");
        } else if (toIndex == 3) {
            mMap.put("button_title", getResources().getString(R.string.tab_my));
            mMap.put("toPage", "p_user_center");
        } else {
            // Indices outside 0 to 3 take their title and target page from the tab style letter
            // and add the tab_wenan A/B value; a letter other than A to D adds none of these.
            switch (mHouseTabStyle) {
                case "A":
                    mMap.put("button_title", getResources().getString(R.string.tab_qa));
                    mMap.put("toPage", "p_qa_home");
                    mMap.put("abtest_name", "tab_wenan");
                    mMap.put("abtest_value", "A");
                    mMap.put("click_type", 1);
                    break;
                case "B":
                    mMap.put("button_title", getResources().getString(R.string.tab_intelligence));
                    mMap.put("toPage", mIntelligenceStationFragment.getChildFragmentPageName());
                    mMap.put("abtest_name", "tab_wenan");
                    mMap.put("abtest_value", "B");
                    mMap.put("click_type", toIndex == 4 && mCurrIndex == toIndex ? 2 : 1);
                    break;
                case "C":
                    mMap.put("button_title", getResources().getString(R.string.tab_information));
                    mMap.put("toPage", mIntelligenceStationFragment.getChildFragmentPageName());
                    mMap.put("abtest_name", "tab_wenan");
                    mMap.put("abtest_value", "C");
                    mMap.put("click_type", toIndex == 4 && mCurrIndex == toIndex ? 2 : 1);
                    break;
                case "D":
                    mMap.put("button_title", getResources().getString(R.string.tab_headline));
                    mMap.put("toPage", mIntelligenceStationFragment.getChildFragmentPageName());
                    mMap.put("abtest_name", "tab_wenan");
                    mMap.put("abtest_value", "D");
                    mMap.put("click_type", toIndex == 4 && mCurrIndex == toIndex ? 2 : 1);
            }
        }
        // Index 4 is reported as position "2"; any other index is reported as itself. Example:
        // toIndex 4 gives "2".
        mMap.put("fromItemIndex", String.valueOf(toIndex == 4 ? 2 : toIndex));
        Statistics.onEvent("e_click_bottom_navigation", mMap);
    }

    /**
     * Sends "e_page_view" for the given index with the time since mTimeStart, then resets
     * mTimeStart. Example: start 10,000 ms and now 25,000 ms give view_time 15000. Unlisted
     * indices, including -1, report "p_home".
     */
    private void buryPointPageView(int index) {
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                String pageName = "p_home";
                switch (index) {
                    case 0:
                        pageName = "p_home";
                        break;
                    case 1:
                        pageName = "p_project_list";
                        break;
                    case 2:
                        pageName = "p_qa_home";
                        break;
                    case 3:
                        pageName = "p_user_center";
                        break;
                    default:
                }
                put("fromPage", pageName);
                put("toPage", pageName);
                put("view_time", System.currentTimeMillis() - mTimeStart);
            }
        });
        mTimeStart = System.currentTimeMillis();
    }

    /**
     * Exposes the bottom tab bar to callers.
     */
    public View getHomeTabs() {
        return llHomeTabs;
    }

    /**
     * True between onResume and onPause; it gates canShowDialog and showFloatingView.
     */
    private boolean isFront;

    public HouseListBFragment getHouseListBFragment() {
        return mHouseListBFragment;
    }

    /** A page's popup may show while this screen is in front and not finishing. */
    public boolean canShowDialog() {
        return isFront && !isFinishing();
    }

    @Override
    protected void onResume() {

        // Set before super.onResume, so code run by super already sees the screen as in front.
        isFront = true;

        mTimeResume = System.currentTimeMillis();

        super.onResume();

        // When the stored ab_test_type is "B", the red point follows the preference (default
        // true); other values leave its visibility unchanged.
        boolean is_red_point_on = (Boolean) SPUtils.get("red_point_on", true);
        if (SPUtils.get("ab_test_type").equals(houseTabStyleB)) {
            if (is_red_point_on) {
                myRedPointView.setVisibility(View.VISIBLE);
            } else {
                myRedPointView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared after super.onPause.
        isFront = false;
    }

    @Override
    protected void onStop() {

        // Logs the current tab's foreground time, from the last onResume to now, before
        // super.onStop. Example: resumed at 100,000 ms and stopped at 160,000 ms give 60000.
        mTimeStop = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                String pageName = "p_home";
                switch (mCurrIndex) {
                    case 0:
                        pageName = "p_home";
                        break;
                    case 1:
                        pageName = "p_project_list";
                        break;
                    case 2:
                        pageName = "p_qa_home";
                        break;
                    case 3:
                        pageName = "p_user_center";
                        break;
                    default:
                }
                put("fromPage", pageName);
                put("toPage", pageName);
                put("view_time", mTimeStop - mTimeResume);
            }
        });

        super.onStop();
    }

    /**
     * Logs the home login prompt with both login A/B values and click_type "2".
     */
    public void buryPointHomeLogin() {
        Statistics.onEvent("e_show_home_login", new HashMap<String, Object>() {
            {
                put("fromItem", "i_home_login");
                put("abtest_name1", "login_eject_logic");
                put("abtest_value1", ABTestHelper.getHomeLoginStyle("p_home"));
                put("abtest_name", "login_mode");
                put("abtest_value", ABTestHelper.getLoginStyle("p_user_login"));
                put("click_type", "2");
            }
        });
    }

    /**
     * Logs a tap on the home login entry. The target page depends on the login style: A is the
     * login page, B is one-key login, and C is home with the one-key window module. Any other
     * style adds no toPage.
     */
    private void buryPointLoginBt() {

        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home");
        map.put("fromModule", "m_login_streamer");
        map.put("fromItem", "i_login_entry");
        map.put("abtest_name", "login_mode");
        String loginStyle = ABTestHelper.getLoginStyle("p_user_login");
        map.put("abtest_value", loginStyle);
        switch (loginStyle) {
            case "A":
                map.put("toPage", "p_user_login");
                break;
            case "B":
                map.put("toPage", "p_onekey_login");
                break;
            case "C":
                map.put("toPage", "p_home");
                map.put("toModule", "m_onekey_login_window");
                break;
        }
        Statistics.onEvent("e_click_login_entry", map);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloatingView(EventBusBean eventBean) {
        // Shows the floating view only for the "show_floating_view" key and only while this screen
        // is in front.
        if (eventBean != null && eventBean.getKey().equals("show_floating_view") && isFront) {
            FloatingUtils.getInstance().showView(this, eventBean.face, eventBean.title, eventBean.content, null, null);
        }
    }

    /** The A house list tab (its popup bar is shown by the house list's adapter). */
    public HouseListFragment getHouseListFragment() {
        return mHouseListFragment;
    }
}
