/*
 * Shows a four-tab pager of project dynamic information under a title bar with back, share and
 * favorite controls, plus a bottom subscribe bar. initData reads the project id, fills pageNames,
 * builds the pager and asks the presenter for project status. showProjectStatus then fills the
 * shared state (shareBean, subscribe, projectStatus) that the share button, the bottom bar and a
 * delayed pop view depend on. Lifecycle and tab callbacks pair enter and leave tracking calls
 * through pageEnterTime and tabEnterTime. Favorite and subscribe changes go through the presenter
 * or SubscribeManager and are also posted on EventBus.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.ShareInfo;
import com.telroro.kanjiaestate.housedetail.contract.HouseDynamicInfoContract;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDynamicInfoComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseInformationEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.ProjectStatusEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoPresenter;
import com.telroro.kanjiaestate.intelligence.model.entities.Subscribe;
import com.telroro.kanjiaestate.intelligence.view.utils.SubscribeManager;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.serviceprovider.CountDownTimer2;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleC;
import com.telroro.kanjiaestate.share.ShareHelper;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.tracking.event.LicenseTracker;
import com.telroro.kanjiaestate.tracking.event.MakeTimeTracker;
import com.telroro.kanjiaestate.tracking.event.NewsTracker;
import com.telroro.kanjiaestate.tracking.event.OpenTimeTracker;
import com.telroro.kanjiaestate.tracking.event.PageStayTracker;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.telroro.kanjiaestate.widget.xtablayout.XTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view that the presenter calls back (onFavoriteResult, showProjectStatus) and as
 * the click listener for the share button and the favorite checkbox.
 */
public class HouseDynamicInfoFragment extends BaseMvpFragment<HouseDynamicInfoPresenter> implements
                View.OnClickListener, HouseDynamicInfoContract.View {

    @BindView(R.id.tab)
    XTabLayout mTabLayout;
    @BindView(R.id.vp_house_dynamicinfo)
    ViewPager mVpHouseDynamicInfo;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar mLlBelowBg;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;

    /**
     * Created inside the pager adapter's constructor, so it is null until initData has set the
     * adapter; showProjectStatus depends on that order when it passes the project name.
     */
    HouseDynamicInfoSubLicenseFragment subLicenseFragment;
    private ImageButton leftButton;
    private TextView centerTitle;
    private View shareButton;
    private CheckBox collectionCheckBox;
    /**
     * Null until showProjectStatus runs; shareProject returns early while it is null, so the share
     * button does nothing before status arrives.
     */
    private HouseInformationEntity.ShareBean shareBean;
    private boolean isFavorite;
    private Bundle bundle;
    /**
     * Built in showProjectStatus; until then tab changes skip updating its page name and
     * rebuilding the bottom bar.
     */
    private Subscribe subscribe;
    private long pageEnterTime;// 进入页面时间
    private long tabEnterTime;// 进入Tab时间
    private String sourceTitle;

    /**
     * Analytics page names indexed by tab position; the order must match the adapter's fragment
     * order, since every lookup uses the selected tab position as the index.
     */
    private List<String> pageNames = new ArrayList<>();
    /**
     * Cached so that onResume can schedule the pop view again after onPause has stopped the timer.
     */
    private ProjectStatusEntity projectStatus;
    private CountDownTimer2 shuntTimer; // 分流弹窗定时器
    @BindView(R.id.view_sub_pop)
    PopViewStyleC viewSubPop;

    /**
     * Dagger builds the component from the app component and a module holding this view; injection
     * sets mPresenter, which initData and the click handlers use.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHouseDynamicInfoComponent.builder()
                        .appComponent(appComponent)
                        .houseDynamicInfoModule(new HouseDynamicInfoModule(this))
                        .build()
                        .inject(this);
    }

    /**
     * Inflates from mContext with a null parent and ignores container, so the root's XML layout
     * params are not resolved against a parent.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_house_dynamicinfo, null);
    }

    /**
     * Closes the timing opened in onResume: page stay and the selected tab's stay are sent as
     * milliseconds since their start stamps, narrowed to int. For example, a resume at 1,000,000
     * ms and a pause at 1,004,500 ms give 4500. Positions outside 0..3 send no tab event.
     */
    @Override
    public void onPause() {
        super.onPause();

        PageStayTracker.trackPageLeave(projectId, (int) (System.currentTimeMillis() - pageEnterTime));
        if (null != mTabLayout) {
            switch (mTabLayout.getSelectedTabPosition()) {
                case 0:
                    NewsTracker.trackLeave(projectId, (int) (System.currentTimeMillis() - tabEnterTime));
                    break;
                case 1:
                    OpenTimeTracker.trackLeave(projectId, (int) (System.currentTimeMillis() - tabEnterTime));
                    break;
                case 2:
                    MakeTimeTracker.trackLeave(projectId, (int) (System.currentTimeMillis() - tabEnterTime));
                    break;
                case 3:
                    LicenseTracker.trackLeave(projectId, (int) (System.currentTimeMillis() - tabEnterTime));
                    break;

            }
        }
        // Stopping and dropping the timer keeps the pop view from appearing while the fragment is
        // paused; onResume schedules a new one from the cached projectStatus.
        if (shuntTimer != null) {
            shuntTimer.stop();
            shuntTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both stamps are reset on every resume, so a stay measured after returning counts only
        // the time since this resume, not since the page was first opened.
        pageEnterTime = System.currentTimeMillis();
        PageStayTracker.trackPageEnter(projectId);
        tabEnterTime = System.currentTimeMillis();
        if (null != mTabLayout) {
            switch (mTabLayout.getSelectedTabPosition()) {
                case 0:
                    NewsTracker.trackEnter(projectId);
                    break;
                case 1:
                    OpenTimeTracker.trackEnter(projectId);
                    break;
                case 2:
                    MakeTimeTracker.trackEnter(projectId);
                    break;
                case 3:
                    LicenseTracker.trackEnter(projectId);
                    break;

            }
        }
        // On the first resume projectStatus is still null, so this only schedules the pop view on
        // later resumes; the first scheduling comes from showProjectStatus.
        if (projectStatus != null) {
            showShuntWindow(projectStatus);
        }
    }

    /**
     * Schedules viewSubPop to show when a CountDownTimer2 built with 3L finishes, but only if the
     * stored "shunt_window" string equals the empty string and LoginState.canShowShuntPop() allows
     * it. Any running timer is stopped first, so calls from both onResume and showProjectStatus
     * leave at most one timer pending.
     */
    private void showShuntWindow(ProjectStatusEntity entity) {
        if (entity != null && "".equals(SPUtils.getString("shunt_window"))
                && LoginState.canShowShuntPop()) {
            if (shuntTimer != null) {
                shuntTimer.stop();
                shuntTimer = null;
            }
            shuntTimer = new CountDownTimer2(3L, new CountDownTimer2.CountdownCallback() {
                /**
                 * 倒计时结束回调
                 */
                @Override
                public void onFinish() {
                    // The view may be gone when the timer fires. The pop tracking event is sent
                    // only from the show listener, after viewSubPop reports that it showed.
                    if (viewSubPop != null) {
                        viewSubPop.showPop(new PopViewStyleC.PopViewShowListener() {
                            @Override
                            public void show() {
                                ActionTracker.trackPopShow("p_project_dynamic",
                                        "p_project_dynamic", projectId, "-1");
                            }
                        });
                    }

                }
            });
            shuntTimer.start();
        }
    }


    /**
     * Both start as empty strings. initData replaces projectId with the "project_id_key" argument,
     * which Bundle.getString returns as null if the key is absent. projectName is set only from
     * the status and is handed to the licence tab.
     */
    private String projectId = "";
    private String projectName = "";


    /**
     * Order matters here. pageNames must be filled before any tab callback or showProjectStatus
     * indexes it. The adapter, which creates subLicenseFragment, is set before the status request
     * is made.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so arguments must be set. The title read from
        // Constants.TITLE_KEY is sent along with the favorite EventBus events.
        bundle = getArguments();
        projectId = bundle.getString("project_id_key");
        sourceTitle = bundle.getString(Constants.TITLE_KEY);
        // Cleared first, so a repeated initData does not append a second set of four names.
        pageNames.clear();
        pageNames.add("p_project_dynamic_dynamic_list");
        pageNames.add("p_project_dynamic_open_list");
        pageNames.add("p_project_dynamic_delivery_list");
        pageNames.add("p_project_dynamic_certificate_list");
        initTitleBar();

        mVpHouseDynamicInfo.setAdapter(new HouseDynamicInfoPagerAdapter(getFragmentManager()));
        // With four pages, a limit of 3 keeps every sub fragment alive, so switching tabs does not
        // recreate them.
        mVpHouseDynamicInfo.setOffscreenPageLimit(3);
        // Tabs take their labels from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mVpHouseDynamicInfo);


        mPresenter.requestProjectStatus(projectId);

        // On select, the new tab's enter event is sent and its start stamp is set, and the
        // subscribe page name and the bottom bar switch to that tab's page name. onTabUnselected
        // sends the matching leave event from the same stamp.
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.TabItem2 tab) {
                // 切换Tab记录
                PageStayTracker.trackTabClick(tab.getPosition(), projectId, String.valueOf(tab.getPosition() + 1));
                // Before the status arrives subscribe is null, so only the bottom bar's page name
                // changes.
                if (subscribe != null) {
                    subscribe.pageName = pageNames.get(tab.getPosition());
                }
                if (mLlBelowBg != null) {
                    mLlBelowBg.setPageName(pageNames.get(tab.getPosition()));
                }
                // Restarts the tab timer that onTabUnselected and onPause subtract from.
                tabEnterTime = System.currentTimeMillis();
                if (null != mTabLayout) {
                    switch (tab.getPosition()) {
                        case 0:
                            NewsTracker.trackEnter(projectId);
                            break;
                        case 1:
                            OpenTimeTracker.trackEnter(projectId);
                            break;
                        case 2:
                            MakeTimeTracker.trackEnter(projectId);
                            break;
                        case 3:
                            LicenseTracker.trackEnter(projectId);
                            break;

                    }
                }

                // Rebuilds the bottom bar maps so that their fromPage and toPage use the newly
                // selected tab's page name.
                if (subscribe != null) {
                    initBottomBar(subscribe);
                }
            }

            // Sends the leave event for the tab being left, with the time since tabEnterTime as
            // its duration.
            @Override
            public void onTabUnselected(XTabLayout.TabItem2 tab) {
                if (null != mTabLayout) {
                    switch (tab.getPosition()) {
                        case 0:
                            NewsTracker.trackLeave(projectId, (int) (System.currentTimeMillis() - tabEnterTime));
                            break;
                        case 1:
                            OpenTimeTracker.trackLeave(projectId, (int) (System.currentTimeMillis() - tabEnterTime));
                            break;
                        case 2:
                            MakeTimeTracker.trackLeave(projectId, (int) (System.currentTimeMillis() - tabEnterTime));
                            break;
                        case 3:
                            LicenseTracker.trackLeave(projectId, (int) (System.currentTimeMillis() - tabEnterTime));
                            break;

                    }
                }
            }

            @Override
            public void onTabReselected(XTabLayout.TabItem2 tab) {

            }
        });

    }


    /**
     * Title text is limited to one line of at most 10 ems, ending in an ellipsis. The share button
     * and the favorite checkbox are found inside the title bar's right custom view. Both route to
     * this fragment's onClick, which tells them apart by view id.
     */
    private void initTitleBar() {
        //点击返回
        leftButton = mTitleBar.getLeftImageButton();
        //点击返回
        leftButton.setOnClickListener(new BackClickListener());
        //标题
        centerTitle = mTitleBar.getCenterTextView();
        centerTitle.setMaxLines(1);
        centerTitle.setMaxEms(10);
        centerTitle.setEllipsize(TextUtils.TruncateAt.END);
        //获取分享按钮
        View rightCustomView = mTitleBar.getRightCustomView();
        shareButton = rightCustomView.findViewById(R.id.iv_eastate_back_share);
        shareButton.setOnClickListener(this);
        collectionCheckBox = rightCustomView.findViewById(R.id.cb_collection);
        collectionCheckBox.setBackgroundResource(R.drawable.housedetail_collection_black_selecter);
        collectionCheckBox.setOnClickListener(this);
    }

    /**
     * Routes the title bar's left button to onBackPressed.
     */
    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * The presenter's error, empty and refresh callbacks have no effect in this view.
     */
    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void onRefreshComplete() {
    }

    /**
     * When the user is logged in, the checkbox state after the click decides the request. Checked
     * sends changeFavorite(projectId, 1) with an "is_favorite" event; unchecked sends 2 with
     * "no_favorite". The checkbox stays as toggled until onFavoriteResult sets it from the
     * returned status.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_collection:
                if (LoginState.isLogin()) {
                    if (collectionCheckBox.isChecked()) {
                        PageStayTracker.trackCollectClick(projectId, 2, 2);
                        mPresenter.changeFavorite(projectId, 1);
                        EventBus.getDefault().post(new EventBusBean("is_favorite", sourceTitle));
                    } else {
                        PageStayTracker.trackCollectClick(projectId, 2, 1);
                        mPresenter.changeFavorite(projectId, 2);
                        EventBus.getDefault().post(new EventBusBean("no_favorite", sourceTitle));
                    }
                } else {
                    // When the user is logged out the toggle is undone at once, so after a
                    // successful login the checkbox is normally unchecked and the callback
                    // requests favorite 1. For example, tapping an unfavorited project and then
                    // logging in gives trackCollectClick(projectId, 1, 1) and
                    // changeFavorite(projectId, 1).
                    collectionCheckBox.setChecked(false);
                    // The A/B value for "p_project_dynamic" picks the login flow. An empty string
                    // uses LoginBuilder.create with the activity; any other value uses
                    // LoginBuilder.from with login type 1. Both flows share the op type, project
                    // id, page and the same callback logic.
                    if ("".equals(AbTestUtils.getAbTestValue("p_project_dynamic"))) {
                        LoginBuilder.create(mContext, mActivity)
                                        .setOpType("10032")
                                        .setProjectId(projectId)
                                        .setFromPage("p_project_dynamic")
                                        .setLoginListener(new LoginCallbacks.LoginSuccessListener() {
                                            @Override
                                            public void onLoginSuccess() {
                                                if (!collectionCheckBox.isChecked()) {
                                                    PageStayTracker.trackCollectClick(projectId, 1, 1);
                                                    mPresenter.changeFavorite(projectId, 1);
                                                    EventBus.getDefault().post(new EventBusBean("is_favorite", sourceTitle));
                                                } else {
                                                    PageStayTracker.trackCollectClick(projectId, 1, 2);
                                                    mPresenter.changeFavorite(projectId, 2);
                                                    EventBus.getDefault().post(new EventBusBean("no_favorite", sourceTitle));
                                                }
                                            }

                                            // Cancel only records the click, with 2 as the first
                                            // tracking argument as in the logged-in path, and
                                            // sends no favorite request.
                                            @Override
                                            public void onLoginCancel() {
                                                if (!collectionCheckBox.isChecked()) {
                                                    PageStayTracker.trackCollectClick(projectId, 2, 1);
                                                } else {
                                                    PageStayTracker.trackCollectClick(projectId, 2, 2);
                                                }
                                            }
                                        }).start();
                    } else {
                        LoginBuilder.from(mContext)
                                        .setLoginType(1)
                                        .setOpType("10032")
                                        .setProjectId(projectId)
                                        .setFromPage("p_project_dynamic")
                                        .setLoginListener(new LoginCallbacks.LoginSuccessListener() {
                                            @Override
                                            public void onLoginSuccess() {
                                                if (!collectionCheckBox.isChecked()) {
                                                    PageStayTracker.trackCollectClick(projectId, 1, 1);
                                                    mPresenter.changeFavorite(projectId, 1);
                                                    EventBus.getDefault().post(new EventBusBean("is_favorite", sourceTitle));
                                                } else {
                                                    PageStayTracker.trackCollectClick(projectId, 1, 2);
                                                    mPresenter.changeFavorite(projectId, 2);
                                                    EventBus.getDefault().post(new EventBusBean("no_favorite", sourceTitle));
                                                }
                                            }

                                            @Override
                                            public void onLoginCancel() {
                                                if (!collectionCheckBox.isChecked()) {
                                                    PageStayTracker.trackCollectClick(projectId, 2, 1);
                                                } else {
                                                    PageStayTracker.trackCollectClick(projectId, 2, 2);
                                                }
                                            }
                                        }).start();
                    }
                }
                break;
            // Tracks first, then shares; shareProject can still return without showing anything if
            // the status has not arrived.
            case R.id.iv_eastate_back_share:
                PageStayTracker.trackShareClick(projectId);
                shareProject();
                break;
            default:
                break;
        }
    }


    /**
     * Copies the five share fields from the status into a ShareInfo. It then passes ShareHelper an
     * entry map that names this page, the top bar module and the confirm-share item.
     */
    private void shareProject() {
        if (null == shareBean) {
            return;
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.url = shareBean.getUrl();
        shareInfo.title = shareBean.getTitle();
        shareInfo.content = shareBean.getContent();
        shareInfo.imageurl = shareBean.getImageurl();
        shareInfo.wechat_url = shareBean.getWechat_url();

        Map<String, Object> entryMap = new HashMap<>();
        entryMap.put("fromPage", "p_project_dynamic");
        entryMap.put("fromModule", "m_top_bar");
        entryMap.put("fromItem", "i_confirm_share");
        entryMap.put("toPage", "p_project_dynamic");
        entryMap.put("project_id", projectId);
        ShareHelper.share(getActivity(), getFragmentManager(), shareInfo, "p_project_dynamic", entryMap);
    }


    /**
     * Status 1 shows the collection-success toast and checks the box; status 2 shows the cancel
     * toast and unchecks it. Any other status leaves the checkbox as the user left it. Both toasts
     * are shown with 500L.
     */
    @Override
    public void onFavoriteResult(FavoriteRes favoriteRes) {
        if (1 == favoriteRes.status) {
            //收藏成功
            ToastUtils.show(getActivity(), R.string.collection_success, 500L);
            collectionCheckBox.setChecked(true);
        } else if (2 == favoriteRes.status) {
            //取消收藏
            ToastUtils.show(getActivity(), R.string.cancel_collection, 500L);
            collectionCheckBox.setChecked(false);
        }
    }

    /**
     * A null status is ignored, leaving the earlier state untouched. Otherwise the status is
     * cached for onResume, the project name goes to the licence tab, favorite code 2 maps to
     * checked, and the share data is kept. A Subscribe is built from the currently selected tab's
     * page name with op type "10020".
     */
    @Override
    public void showProjectStatus(ProjectStatusEntity projectStatus) {
        if (null == projectStatus) {
            return;
        }
        this.projectStatus = projectStatus;
        projectName = projectStatus.getInfo().getName();
        subLicenseFragment.setProjectName(projectName);
        isFavorite = projectStatus.getFavorite() == 2;
        shareBean = projectStatus.getShareBean();
        subscribe = Subscribe.builder()
                .pageName(pageNames.get(mTabLayout.getSelectedTabPosition()))
                .projectId(projectId)
                .context(getActivity())
                .opType("10020")
                .fragmentManager(getActivity().getSupportFragmentManager())
                .build();

        // subType and value must be set before initBottomBar, which binds the bar with
        // entity.value and later clicks read value to pick the tracking call.
        subscribe.subType = projectStatus.getSubTypeInfo().getSubType();
        subscribe.value = projectStatus.getSubTypeInfo().getSubStatus();
        initBottomBar(subscribe);


        // Set directly; setChecked does not fire the OnClickListener, so no favorite request is
        // sent from here.
        collectionCheckBox.setChecked(isFavorite);

        showShuntWindow(projectStatus);

    }

    /**
     * Runs on the main thread. "is_favorite" and "no_favorite", the same keys this fragment posts
     * when favoriting, sync isFavorite and the checkbox. "dynamic_status_key", the key
     * handleSubscribe posts, passes the event's position to the bottom bar as a subscribe status.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean) {
        if ("is_favorite".equals(eventBusBean.getKey())) {
            isFavorite = true;
            collectionCheckBox.setChecked(true);
        } else if ("no_favorite".equals(eventBusBean.getKey())) {
            isFavorite = false;
            collectionCheckBox.setChecked(false);
        }

        if (eventBusBean.getKey().equals("dynamic_status_key")) {
            int status = eventBusBean.getPosition();
            Log.e("eventBusReceiver", "status：" + status);
            if (mLlBelowBg != null) {
                mLlBelowBg.updateSubscribeState(status);
            }
        }
    }


    /**
     * Holds the four sub fragments and their titles in matching order. getCount comes from the
     * fragment list, so tabs, titles and pageNames all line up at four entries.
     */
    class HouseDynamicInfoPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        List<String> titles;

        HouseDynamicInfoPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();

            // One Bundle carrying only projectId is shared by all four fragments and is filled at
            // construction time, so projectId must already be read, as initData does before
            // creating the adapter.
            Bundle bundle = new Bundle();
            bundle.putString("project_id_key", projectId);

            HouseDynamicInfoSubListFragment fragment = new HouseDynamicInfoSubListFragment();
            fragment.setArguments(bundle);

            HouseDynamicInfoSubTimeFragment timeFragment = new HouseDynamicInfoSubTimeFragment();
            timeFragment.setArguments(bundle);

            HouseDynamicInfoSubLiveFragment liveFragment = new HouseDynamicInfoSubLiveFragment();
            liveFragment.setArguments(bundle);

            // Assigns the outer field, so the licence tab can later receive the project name from
            // showProjectStatus.
            subLicenseFragment = new HouseDynamicInfoSubLicenseFragment();
            subLicenseFragment.setArguments(bundle);

            fragments.add(fragment);
            fragments.add(timeFragment);
            fragments.add(liveFragment);
            fragments.add(subLicenseFragment);

            titles = new ArrayList<>();
            titles.add(getString(R.string.news_content));
            titles.add(getString(R.string.open_time_house));
            titles.add(getString(R.string.make_time_room_house));
            titles.add(getString(R.string.licence_house));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * Rebuilds the bottom bar for the selected tab. It sets two tracking maps that differ only in
     * login_state (1 if logged in, 2 otherwise, taken at build time), the page name and the track
     * params, then binds the bar to the subscribe status value. The click listener reads the
     * selected tab at click time, so its page names follow later tab switches.
     */
    private void initBottomBar(Subscribe entity) {
        HashMap<String, Object> entryMap = new HashMap<>();
        entryMap.put("fromPage", pageNames.get(mTabLayout.getSelectedTabPosition()));
        entryMap.put("fromModule", "m_bottom_bar");
        entryMap.put("fromItem", "i_order_view");
        entryMap.put("toPage", pageNames.get(mTabLayout.getSelectedTabPosition()));
        entryMap.put("op_type", "10036");
        entryMap.put("project_id", projectId);
        entryMap.put("login_state", LoginState.isLogin() ? 1 : 2);  // 是否为登录状态 1是2否
        mLlBelowBg.setOnLeavePhoneEntryMap(entryMap);
        HashMap<String, Object> confirmMap = new HashMap<>();
        confirmMap.put("fromPage", pageNames.get(mTabLayout.getSelectedTabPosition()));
        confirmMap.put("fromModule", "m_bottom_bar");
        confirmMap.put("fromItem", "i_order_view");
        confirmMap.put("toPage", pageNames.get(mTabLayout.getSelectedTabPosition()));
        confirmMap.put("op_type", "10036");
        confirmMap.put("project_id", projectId);
        mLlBelowBg.setOnLeavePhoneConfirmMap(confirmMap);
        mLlBelowBg.setPageName(pageNames.get(mTabLayout.getSelectedTabPosition()));
        mLlBelowBg.setTrackParams("10036", "10036", projectId);
        mLlBelowBg.bindSubscribeState(getActivity().getSupportFragmentManager(), entity.value, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view tagged "callPhone" records a call event only; any other click is treated
                // as a subscribe request.
                if (v.getTag() != null && v.getTag().equals("callPhone")) {
                    ActionTracker.trackCallPhone(pageNames.get(mTabLayout.getSelectedTabPosition()),
                                    pageNames.get(mTabLayout.getSelectedTabPosition()),
                                    projectId);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fromPage", pageNames.get(mTabLayout.getSelectedTabPosition()));
                    map.put("fromModule", "m_bottom_bar");
                    map.put("fromItem", "i_get_project_dynamic");
                    map.put("toPage", pageNames.get(mTabLayout.getSelectedTabPosition()));
                    map.put("op_type", "10020");
                    map.put("project_id", projectId);
                    // Writes to the field rather than to the entity argument. Both callers pass
                    // that same field, so both names refer to one object.
                    subscribe.map = map;
                    subscribe.opType = "10020";
                    handleSubscribe(subscribe);
                }

            }
        });
    }

    /**
     * A value of 1 picks trackSubscribeClick; any other value picks trackSubscribe, with the login
     * state as 1 or 2. SubscribeManager then handles the request and reports back through the
     * callback.
     */
    private void handleSubscribe(Subscribe subscribe) {
        if (subscribe.value == 1) {
            ActionTracker.trackSubscribeClick(pageNames.get(mTabLayout.getSelectedTabPosition()),
                            pageNames.get(mTabLayout.getSelectedTabPosition()),
                            projectId);
        } else {
            ActionTracker.trackSubscribe(pageNames.get(mTabLayout.getSelectedTabPosition()),
                            pageNames.get(mTabLayout.getSelectedTabPosition()),
                            projectId,
                            "",
                            LoginState.isLogin() ? 1 : 2);
        }
        SubscribeManager.getInstance().subscribe(subscribe, new SubscribeManager.SubscribeCallback() {
            @Override
            public void onStatusChanged(int subStatus) {
                // Stores the new status on the field so that the next click tracks and sends the
                // right state; status 2 also shows the cancel toast.
                HouseDynamicInfoFragment.this.subscribe.value = subStatus;
                if (subStatus == 2) {
                    //提示取消订阅
                    ToastUtils.make(getActivity(), getString(R.string.cancel_subscribe), false).show();
                }
                //更新订阅状态
                if (mLlBelowBg != null) {
                    mLlBelowBg.updateSubscribeState(subStatus);
                }
                // Posts the new status under "dynamic_status_key"; eventBusReceiver handles that
                // key by updating the bottom bar's subscribe state.
                EventBus.getDefault().post(new EventBusBean("dynamic_status_key", "", subStatus));
            }

            // The dialog confirm and the pop confirm both send the same tracking event with the
            // current tab's page name.
            @Override
            public void onConfirmClick() {
                ActionTracker.trackSubscribeDialogClick(pageNames.get(mTabLayout.getSelectedTabPosition()),
                                pageNames.get(mTabLayout.getSelectedTabPosition()),
                                projectId,
                                "");
            }

            @Override
            public void onPopConfirmClick() {
                ActionTracker.trackSubscribeDialogClick(pageNames.get(mTabLayout.getSelectedTabPosition()),
                                pageNames.get(mTabLayout.getSelectedTabPosition()),
                                projectId,
                                "");
            }
        });
    }

}
