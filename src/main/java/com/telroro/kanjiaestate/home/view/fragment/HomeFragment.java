/*
 * Builds and drives a home feed screen, with the work split across presenter callbacks. Setup
 * binds views, configures the list and refresh layout, then asks the presenter for home modules,
 * the first page of houses, a splash ad, the config and the browsing history. Results arrive
 * through the HomeView callbacks and are flattened into itemList, which homeAdapter renders.
 * Paging appends to that same list and switches between normal houses and second-hand houses, each
 * removing the other's entries. EventBus events, the GPS city prompt and guide callbacks reset the
 * shared state and reload it, or queue login and popup actions through GuideManager while a guide
 * is running.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.adapter.home.HomePagerAdapter;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.cache.AppCacheManager;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.utils.PageSkipUtils.BaseEventBean;
import com.telroro.kanjiaestate.flutter.route.FlutterNavigator;
import com.telroro.kanjiaestate.guide.overlay.GuideManager;
import com.telroro.kanjiaestate.guide.overlay.GuideOverlayListener;
import com.telroro.kanjiaestate.home.contract.HomeContract;
import com.telroro.kanjiaestate.home.di.component.HomeComponent;
import com.telroro.kanjiaestate.home.di.module.HomeFragmentModule;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentAEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentBEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.RecommendPopupEntity;
import com.telroro.kanjiaestate.home.presenter.HomePresenter;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.helper.HomeLaunchTimer;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseListEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.statistics.HouseDetailHelper;
import com.telroro.kanjiaestate.housedetail.view.utils.TrackParams;
import com.telroro.kanjiaestate.im.helper.ImEntry;
import com.telroro.kanjiaestate.live.service.LiveCoreService;
import com.telroro.kanjiaestate.live.view.activity.LiveActivity;
import com.telroro.kanjiaestate.live.view.activity.LiveRoomActivity;
import com.telroro.kanjiaestate.live.widget.LiveEntranceHelper;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.push.PushManager;
import com.telroro.kanjiaestate.push.bean.PushMessage;
import com.telroro.kanjiaestate.serviceprovider.PopProjectDialog;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.status.StatusManager;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.track.event.HomeTracker;
import com.telroro.kanjiaestate.utils.AbTestManager;
import com.telroro.kanjiaestate.utils.AbTestRecorder;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.utils.CityChangeManager;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.LocationUtils;
import com.telroro.kanjiaestate.utils.PageTracker;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TancengManager;
import com.telroro.kanjiaestate.widget.config.FirstConfigDialog;
import com.telroro.kanjiaestate.widget.config.SecondConfigDialog;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.LocationDialog;
import com.telroro.kanjiaestate.widget.view.TwoLevelBlackImageView;
import com.telroro.kanjiaestate.widget.view.TwoLevelHeaderView;
import com.telroro.kanjiaestate.widget.view.TwoLevelImageView;
import com.telroro.kanjiaestate.widget.view.TwoLevelSmartRefreshLayout;
import android.support.design.widget.AppBarLayout;
import com.google.gson.Gson;
import com.brisano.estate.biz.location.CityLocationCallback;
import com.brisano.estate.biz.location.CityLocationInfo;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The interfaces it implements are served as follows: onClick dispatches every tap registered in
 * initListeners and the footers, the GuideOverlayListener methods replay queued login and popup
 * actions, and onTabChanged from StatusListener is left empty.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements View.OnClickListener,
        StatusManager.StatusListener, GuideOverlayListener,
        HomeContract.HomeView {
    /**
     * Login banner root. showLoginView, hideLoginView and fadeOutLoginView only toggle it when its
     * visibility actually changes, so exposure tracking fires once per transition.
     */
    @BindView(R.id.cl_login_root)
    ConstraintLayout clLoginRoot;
    /**
     * No-network panel. showNoNet makes it visible, and showHomeItems hides it again once module
     * data arrives.
     */
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.tv_login_txt)
    public  TextView tvLoginTxt;
    @BindView(R.id.rv_recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.cl_title_bar)
    ConstraintLayout clTitleBar;
    @BindView(R.id.tv_search_bar)
    TextView tvSearchBar;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_brisano_text)
    ImageView ivBrisanoText;
    @BindView(R.id.iv_animation)
    ImageView ivAnimation;
    @BindView(R.id.iv_video_entry)
    ImageView ivVideoEntry;
    @BindView(R.id.iv_home_to_up)
    ImageView ivHomeToUp;
    @BindView(R.id.iv_bottom_consultant_avator)
    ImageView mBottomLiveAvator;
    @BindView(R.id.tv_bottom_live_desc)
    TextView mBottomLiveDesc;
    @BindView(R.id.iv_bottom_live_close)
    ImageView mBottomLiveClose;
    @BindView(R.id.cl_bottom_live_entrance)
    ConstraintLayout mBottomLiveEntranceCl;
    /**
     * Refresh header. initRefreshLayout sets its height to zero and disables pull-to-refresh, so
     * dragging only moves the two-level views in onHeaderMoving.
     */
    @BindView(R.id.header)
    TwoLevelHeaderView header;
    /**
     * Refresh layout, used only for load-more. addRecommendItems and onSecondHandLoaded finish
     * each load and enable further loading from the server's hasMore flag.
     */
    @BindView(R.id.refresh)
    TwoLevelSmartRefreshLayout refresh;
    @BindView(R.id.include_two_level)
    View clTwoLevel;
    @BindView(R.id.iv_two_level_activity)
    ImageView ivTwoLevelActivity;
    @BindView(R.id.iv_two_level_black)
    TwoLevelBlackImageView ivTwoLevelBlack;
    @BindView(R.id.coo_root)
    CoordinatorLayout cooRoot;
    @BindView(R.id.tv_floor_tip)
    TextView tvFloorTip;
    /**
     * Two-level floor image. onHeaderMoving shifts it only while twoLevelEnabled is true.
     */
    @BindView(R.id.secondfloor)
    TwoLevelImageView floor;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_home_login)
    TextView btHomeLogin;
    private LoadingDialog loadingDialog;
    /**
     * Feed adapter. It is not assigned in this class and is used after injectComponent; every
     * list, footer, popup and browsing-history update goes through it.
     */
    HomePagerAdapter homeAdapter;
    private int titleBarHeight;
    /**
     * Layout manager passed to configRecyclerView in initRecycleView. It is not assigned in this
     * class.
     */
    CustomHomeLinearLayoutManager layoutManager;
    /**
     * Flattened feed: module entries from buildHomeItems, then the recommend title and page
     * entries from addRecommendItems or onSecondHandLoaded. It only grows by appending, and only
     * resetHomeData clears it.
     */
    private ArrayList<HomeFragmentBEntity> itemList;
    //推荐数据开始的位置，滑到这里时显示推荐的toast
    private int recommendTopIndex = Integer.MAX_VALUE;
    //是否显示推荐的toast
    private boolean showRecommendToast;
    //当前加载的是普通房源还是二手房
    public int loadMode = modeFirst;
    /**
     * Values for loadMode. onLoadMore requests normal houses when loadMode equals modeFirst and
     * second-hand houses otherwise; resetHomeData puts it back to modeFirst.
     */
    public static int modeFirst = 1;
    public static int modeSecond = 2;
    /**
     * Page number of the feed. loadHomeData sets it to 1, and onLoadMore pre-increments it before
     * each request, so the first load-more asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * True while itemList holds second-hand entries. A later normal page calls
     * removeSecondHandItems first so the two kinds never mix.
     */
    private boolean hasSecondHandItems;
    /**
     * True while itemList holds normal feed entries. A later second-hand page calls
     * removeHouseItems first.
     */
    private boolean hasHouseItems;
    @BindView(R.id.pop_style_b)
    public PopViewStyleB popViewStyleB;
    /**
     * Module data last bound by bindHomeEntity. The video entry click and showPopupIfNeeded read
     * it.
     */
    private HomeFragmentBEntity homeEntity;
    /**
     * Base offset for the two-level views. onHeaderMoving hands them max(floorOffset / 2 - offset,
     * 0), so with floorOffset 0 they always get 0.
     */
    private int floorOffset;
    /**
     * Right margin of the video entry, read lazily on the first drag. While it stays 0 it is read
     * again on each drag.
     */
    private int videoEntryMargin;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Spinner of the current load-more footer. createLoadMoreFooter replaces it with every new
     * footer, onLoadMore starts it and addRecommendItems ends it.
     */
    private ObjectAnimator loadMoreAnimator;
    /**
     * Set once the default-group auto login has fired, so this fragment instance triggers it at
     * most once even if the config loads again.
     */
    private boolean loginAutoShown = false;
    //切换城市后跳过登录弹层
    private boolean skipLoginPopup = false;
    /**
     * Ensures the debug city toast in checkLocationPermission appears at most once.
     */
    private boolean cityToastShown = false;
    /**
     * Gates the two-level offset updates in onHeaderMoving; while false, only alpha and clipping
     * change during a drag.
     */
    private boolean twoLevelEnabled = false;
    /**
     * Running index handed to each feed entity. It increments only when an entry is actually
     * added, and resetHomeData sets it back to 0.
     */
    private int itemCounter = 0;
    private FirstConfigDialog firstConfigDialog;
    private SecondConfigDialog secondConfigDialog;
    /**
     * Posts all delayed work: the browsing-history refresh, the 2000 ms login check and the 200 ms
     * guide replay. onDestroy removes everything queued on it.
     */
    private Handler handler = new Handler();
    /**
     * Screen height captured when the fragment is constructed. It is the divisor for the drag fade
     * in onHeaderMoving.
     */
    private int screenHeight = ScreenUtils.getScreenHeight();
    private MainActivity mainActivity;
    /**
     * Mirror of setUserVisibleHint. Login banners and popups are only shown while it is true.
     */
    private boolean isUserVisible;
    /**
     * Set when the user confirms the GPS city switch. The dialog's dismiss listener reports a
     * dismissed prompt only while it is false.
     */
    private boolean hasConfirmedLocation;
    /**
     * Today's load count for this city, from resolvePopupShowCount. showPopupIfNeeded uses it to
     * limit popups.
     */
    private int popupShowCount;
    /**
     * Subscription of the latest home-data request. reloadAfterCityChange disposes it before
     * starting a new one.
     */
    private io.reactivex.disposables.Disposable homeDisposable;
    /**
     * Set when the user closes the login banner or its fade-out finishes. Every automatic
     * showLoginView call checks it.
     */
    private boolean loginDismissed;
    /**
     * Avatars behind the bottom live entry. In onClick its size picks between the call-record list
     * and entering one live room.
     */
    private List<String> liveAvatars;

    /**
     * Builds the Dagger component with a module wrapping this fragment and injects the fragment's
     * dependencies, before the view is used.
     */
    @Override
    public void injectComponent(com.jess.arms.di.component.AppComponent appComponent) {
        HomeComponent.builder().appComponent(appComponent).homeFragmentModule(new HomeFragmentModule(this)).build().inject(this);
    }

    /**
     * Makes the status bar transparent so content draws beneath it, which is why
     * adjustTitleBarHeight adds the status bar height to the title bar.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        com.wuhenzhizao.titlebar.utils.ScreenUtils.transparentStatusBar(mActivity.getWindow());
        return inflater.inflate(R.layout.fragment_home_b, container, false);
    }

    /**
     * Runs setup in a fixed order: the title bar is sized, the loading dialog exists before
     * loadHomeData can call showLoading, and the adapter is attached before results can arrive.
     * The location check runs last, after the list has started loading.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mainActivity = (MainActivity) getActivity();
        showRecommendToast = SPUtils.getBoolean("is_show_recommend_toast", true);
        registerPushListener();
        adjustTitleBarHeight();
        initLoadingDialog();
        initRecycleView();
        initRefreshLayout();
        initListeners();
        checkLocationPermission();
        GuideManager.getInstance().setOnGuiderPreventDialogListener(this);
    }

    /**
     * 动态设置titleBar 高度 通知栏高度+title的高度
     */
    protected void adjustTitleBarHeight() {
        // Example: a 72 px status bar plus 50 dp at density 3 (150 px) gives a title bar 222 px
        // tall, so its content sits below the transparent status bar.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) clTitleBar.getLayoutParams();
        //通知栏高度
        int toolBarHeight = com.wuhenzhizao.titlebar.utils.ScreenUtils.getStatusBarHeight(mContext);
        //titlebar 的实际高度 状态栏的高度+自身title的高度
        titleBarHeight = toolBarHeight + ConvertUtils.dp2px(50.0F);
        lp.height = titleBarHeight;
        clTitleBar.setLayoutParams(lp);
    }

    /**
     * Registers a push listener under the key "push". When registration completes, the device
     * registration ID is reported through the presenter; message and notification callbacks do
     * nothing here. Nothing happens without an attached activity or a PushManager instance.
     */
    private void registerPushListener() {
        if (getActivity() == null) {
            return;
        }
        PushManager pushManager = PushManager.getInstance();
        if (pushManager == null) {
            return;
        }
        // The listener is registered before bind, so the registration callback is in place when
        // binding with the activity completes.
        pushManager.register("push", new PushManager.PushListener() {
            @Override
            public void onRegistered() {
                if (mPresenter != null) {
                    mPresenter.reportDeviceRegId();
                }
            }

            @Override
            public void onMessageReceived(PushMessage pushMessage) {
            }

            @Override
            public void onNotificationClicked(PushMessage pushMessage) {
            }
        });
        pushManager.bind(getActivity());
    }


    /**
     * The loading dialog ignores outside touches, so only hideLoading closes it during a request.
     */
    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(getHostActivity());
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Creates an empty itemList, attaches layoutManager and the adapter, disables item animations,
     * and starts loading. The data request goes out before initListeners runs; its results come
     * back as presenter callbacks.
     */
    private void initRecycleView() {
        itemList = new ArrayList<>();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecycleView, layoutManager);
        configItemAnimator();
        mRecycleView.setAdapter(homeAdapter);
        loadHomeData();
        // If the adapter has a play controller, it registers this fragment as its listener;
        // setUserVisibleHint, onPause and onResume pause and resume that controller.
        if (homeAdapter != null && homeAdapter.getPlayController() != null) {
            homeAdapter.getPlayController().setListener(this);
        }
    }

    //下拉刷新 上拉加载初始化操作
    private void initRefreshLayout() {
        // Header height 0, drag rate 1.0 and refresh disabled leave load-more as the only refresh
        // action, so onRefresh in the listener stays empty.
        refresh.setHeaderHeight(0f);
        refresh.setEnableLoadMore(true);
        refresh.setHeaderMaxDragRate(1.0f);
        refresh.setEnableRefresh(false);
    }

    private void initListeners() {
        tvLocation.setOnClickListener(this);
        tvSearchBar.setOnClickListener(this);
        ivVideoEntry.setOnClickListener(this);
        mRecycleView.addOnScrollListener(new ScrollListener());
        btAgainLoad.setOnClickListener(this);
        ivHomeToUp.setOnClickListener(this);
        mBottomLiveAvator.setOnClickListener(this);
        mBottomLiveDesc.setOnClickListener(this);
        mBottomLiveClose.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        btHomeLogin.setOnClickListener(this);
        //刷新状态变化监听事件
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                if (floor == null) {
                    return;
                }
                // Fades the activity image while the header is dragged. For example, offset 0
                // gives alpha 255, and offset = screenHeight / 2 gives (int)(0.5 × 255) = 127.
                if (StatusManager.getInstance().isActive()) {
                    // 下拉时二楼活动图随偏移量渐变
                    ivTwoLevelActivity.setImageAlpha((int) ((1 - offset * 1.0f / screenHeight) * 255));
                }
                // Child clipping is turned off while the header is pulled down so the dragged
                // content can draw outside its bounds, and turned back on at rest.
                if (offset > 0) {
                    cooRoot.setClipChildren(false);
                } else {
                    cooRoot.setClipChildren(true);
                }
                if (twoLevelEnabled) {
                    floor.updateOffset(false, Math.max(floorOffset / 2 - offset, 0));
                    ivTwoLevelBlack.updateOffset(false, Math.max(floorOffset / 2 - offset, 0));
                }
            }

            // Load-more starts the footer spinner and pre-increments pageIndex. Only the
            // normal-house mode sends a pull-up tracking event. Without a presenter, neither the
            // page nor the spinner changes.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    if (loadMoreAnimator != null) {
                        loadMoreAnimator.start();
                    }
                    if (loadMode == modeFirst) {
                        trackPullUp();
                        mPresenter.loadHouseList(++pageIndex, false);
                    } else {
                        mPresenter.loadSecondHandHouseList(++pageIndex);
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * 切换城市后需要重置
     */
    private void resetHomeData() {
        // Clears the feed for a fresh load. It resets the mode, counter and offset, empties
        // itemList and the adapter's browsing history and extra data, and removes footers so the
        // next page adds a new load-more footer. Every caller in this class then calls
        // loadHomeData, which resets pageIndex.
        if (homeAdapter != null) {
            homeAdapter.removeAllFooterView();
            loadMode = modeFirst;
            itemCounter = 0;
            floorOffset = 0;
            if (itemList != null) {
                itemList.clear();
            }
            //重置浏览记录数据
            if (homeAdapter.getBrowsingHistory() != null) {
                if (homeAdapter.getBrowsingHistory().getList() != null) {
                    homeAdapter.getBrowsingHistory().getList().clear();
                }
                homeAdapter.setBrowsingHistory(null);
            }
            homeAdapter.clearExtraData();
            if (refresh != null) {
                refresh.finishRefresh();
                refresh.setEnableLoadMore(true);
            }
            homeAdapter.resetState();
            homeAdapter.notifyDataSetChanged();
        }
        // 如果显示则立即关闭
        if (popViewStyleB.isShowing()) {
            popViewStyleB.hide();
        }
    }


    /**
     * Requests module data and the first house page for the stored city, with today's popup count
     * computed first and sent with the request. The subscription is kept so a city change can
     * cancel it. Browsing history is requested separately from the other calls.
     */
    private void loadHomeData() {
        pageIndex = 1;
        // The location label is set from the stored city name, with a fixed default when none is
        // stored.
        tvLocation.setText((String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京"));
        if (mPresenter != null) {
            popupShowCount = resolvePopupShowCount();
            homeDisposable = mPresenter.loadHomeData(popupShowCount);
            mPresenter.loadSplashAd();
            mPresenter.loadHomeConfig();
        }
        loadBrowsingHistory();
    }


    /**
     * Driven by the pager's visibility. The adapter's player resumes only when the fragment is
     * visible and the host activity's current index is 0; in every other case it pauses.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                if (homeAdapter != null && homeAdapter.getPlayController() != null) {
                    if (mainActivity.mCurrIndex == 0) {
                        homeAdapter.getPlayController().resume();
                    } else {
                        homeAdapter.getPlayController().pause();
                    }
                }
            }
        } else {
            if (homeAdapter != null && homeAdapter.getPlayController() != null) {
                homeAdapter.getPlayController().pause();
            }

        }
    }

    /**
     * Pauses the feed player whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (homeAdapter != null && homeAdapter.getPlayController() != null) {
            homeAdapter.getPlayController().pause();
        }
    }

    /**
     * Resumes the player only when the host activity's current index is 0. It reads mainActivity,
     * which initData and setUserVisibleHint assign.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (homeAdapter != null && homeAdapter.getPlayController() != null) {
            if (mainActivity.mCurrIndex == 0) {
                homeAdapter.getPlayController().resume();
            } else {
                homeAdapter.getPlayController().pause();
            }
        }
    }

    /**
     * 加载浏览记录数据
     */
    private void loadBrowsingHistory() {
        // The browsing-history result arrives in onBrowsingHistoryLoaded; nothing is requested
        // without a presenter.
        if (mPresenter != null) {
            mPresenter.loadBrowsingHistory();
        }
    }


    /**
     * EventBus接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean event) {
        // Events are dispatched by key on the main thread. A city change reloads after a 300 ms
        // delay posted on the video entry view. "updata_home" and "notify_love" both reset and
        // reload. "projectId" sends a like with the event's string and position. "logout" drops
        // the browsing history only when it holds entries.
        if ("city_changed".equals(event.getKey())) {
            //切换城市 清除数据 重新请求数据
            ivVideoEntry.postDelayed(() -> reloadAfterCityChange(), 300L);
        } else if ("update_browingHistory_data".equals(event.getKey())) {
            loadBrowsingHistory();
        } else if ("updata_home".equals(event.getKey())) {
            resetHomeData();
            loadHomeData();
        } else if ("projectId".equals(event.getKey())) {
            if (mPresenter != null) {
                String project_id = event.getString();
                int keyValue = event.getPosition();
                mPresenter.likeRecommendItem(project_id, 1, 1, keyValue);
            }
        } else if ("logout".equals(event.getKey())) {
            // 退出登录，删除浏览记录数据
            if (homeAdapter != null
                    && homeAdapter.getBrowsingHistory() != null
                    && homeAdapter.getBrowsingHistory().getList().size() > 0) {
                homeAdapter.getBrowsingHistory().getList().clear();
                homeAdapter.setBrowsingHistory(null);
                homeAdapter.notifyDataSetChanged();
            }
        }else if ("notify_love".equals(event.getKey())) {
            //点赞刷新
            resetHomeData();
            loadHomeData();
        }

        // Checked separately from the chain above: after login finishes, the banner hides if the
        // user is logged in. Otherwise it is shown again only if the user never dismissed it and
        // the fragment is visible.
        if ("login_finish".equals(event.getKey())) {
            if (LoginState.isLogin()) {
                hideLoginView();
            } else {
                if (!loginDismissed && isUserVisible) {
                    showLoginView();
                }
            }
        }
    }

    /**
     * 切换城市需要 切换首页数据
     */
    private void reloadAfterCityChange() {
        //回到首位
        mRecycleView.smoothScrollToPosition(0);
        //切换城市后跳过登录弹层
        skipLoginPopup = true;
        // By this point the list has started scrolling to the top, and the next config load will
        // skip the automatic login popup. The page tracker for the home page is then cleared
        // before the reset.
        PageTracker.clear("p_home");
        resetHomeData();
        // Disposing the in-flight request keeps a result for the old city from being appended
        // after the reset.
        homeDisposable.dispose();
        loadHomeData();
        // The video entry stays hidden until bindHomeEntity decides again from the new city's
        // data.
        if (ivVideoEntry != null) {
            ivVideoEntry.setVisibility(View.GONE);
        }
        AppCacheManager.clear();
    }

    /**
     * Shows the dialog only when it exists and is not already showing, so overlapping requests do
     * not stack show calls.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * checkNotNull throws on a null message before any toast is attempted.
     */
    @Override
    public void showToast(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public Context getActivityContext() {
        return getActivity();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * Handles three cases. With both modules and a list (first load), the modules are bound and
     * built, the recommend title and page are appended, and the whole list is handed to the
     * adapter. With only a list (a later page), second-hand entries are removed first, the page is
     * appended and the adapter notified. If both are null, nothing changes.
     */
    @Override
    public void onHomeDataLoaded(HomeFragmentBEntity data, HouseListBEntity listData) {
        boolean needUpdate = false;
        if (data != null && listData != null) {
            bindHomeEntity(data);
            addRecommendItems(data.getRecommendTop(), listData);
            showHomeItems();
        } else if (listData != null) {
            if (itemList != null) {
                // 处理有二手房也有普通房源的情况，需要将二手房数据清除
                if (hasSecondHandItems) {
                    removeSecondHandItems();
                }
                addRecommendItems(null, listData);
                homeAdapter.notifyDataSetChanged();
            } else {
                needUpdate = true;
                addRecommendItems(null, listData);
            }
        }
        if (needUpdate) {
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * HomeFragmentBEntity 处理homeAdapter data
     */
    private void bindHomeEntity(HomeFragmentBEntity data) {
        // Keeps the entity for later clicks and popups, then fills the header: card text, video
        // entry, brand image preload, jingang-three flag, module entries and search placeholder.
        homeEntity = data;
        tvLoginTxt.setText(data.getJdCard());
        AbTestRecorder.record("p_home");
        if (imageLoader == null) {
            imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        }
        // The video entry is shown only when the integral block has a non-empty image, id and url;
        // otherwise it is hidden, so a tap always has a url to open.
        if (data.getIntegral() == null
                || data.getIntegral().getList() == null
                || StringUtils.isEmpty(data.getIntegral().getList().getImg())
                || StringUtils.isEmpty(data.getIntegral().getList().getId())
                || StringUtils.isEmpty(data.getIntegral().getList().getUrl())) {
            if (ivVideoEntry != null) {
                ivVideoEntry.setVisibility(View.GONE);
            }
        } else {
            if (ivVideoEntry != null) {
                ivVideoEntry.setVisibility(View.VISIBLE);
            }
            imageLoader.loadImage(getContext(), GlideImageHelper.imageConfig(data.getIntegral().getList().getImg(), ivVideoEntry));
        }

        // A non-empty brand title is shown above the list. The brand image is preloaded into the
        // Glide cache and its URL stored, and loomExcessive is loaded into the two-level activity
        // image.
        if (data.getBrandEntity() != null) {
            //设置品牌专区文案标题
            if (!TextUtils.isEmpty(data.getBrandEntity().title)) {
                tvFloorTip.setText(data.getBrandEntity().title);
                tvFloorTip.setVisibility(View.VISIBLE);
            }
            //品牌专区拿到数据预加载图片
            if (!TextUtils.isEmpty(data.getBrandEntity().excessive)) {
                //缓存图片
                com.jess.arms.http.imageloader.glide.GlideArms.with(getContext()).load(data.getBrandEntity().excessive).preload();
                // When no brand image is sent, the stored URL is overwritten with an empty string
                // so an image from an earlier city is not used.
                SPUtils.put(mContext, "preloaded_twolevel_image_url", data.getBrandEntity().excessive);
                if (!TextUtils.isEmpty(data.getBrandEntity().loomExcessive)) {
                    if (imageLoader == null) {
                        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
                    }
                    imageLoader.loadImage(getContext(), GlideImageHelper.twoLevelConfigOf(data.getBrandEntity().loomExcessive, ivTwoLevelActivity));
                }
            } else {
                //防止缓存老的图片
                SPUtils.put(mContext, "preloaded_twolevel_image_url", "");
            }
        }

        // 控制精选四宫格展示
        homeAdapter.setShowJingangThree(data.getJinGangList() != null
                && data.getJinGangList().getLevel3() != null
                && data.getJinGangList().getLevel3().getJingang().size() > 0);

        //按keySort顺序生成首页模块
        buildHomeItems(data);

        //缓存搜索框文本
        if (!TextUtils.isEmpty(data.getSearchplaceholder())) {
            SPUtils.put(getActivity(), SPUtils.SEARCHPLACEHOLDER, data.getSearchplaceholder());
        }

        if (tvSearchBar != null
                && data.getSearchplaceholder() != null
                && !TextUtils.isEmpty(data.getSearchplaceholder())) {
            tvSearchBar.setText(data.getSearchplaceholder());
        }

        // Broadcasts a "phone_number" event to other subscribers once module data has been bound.
        EventBus.getDefault().post(new EventBusBean("phone_number"));

        // Popup display runs last, after buildHomeItems has filled itemList. Any exception from it
        // is printed instead of propagating to the caller.
        try {
            showPopupIfNeeded();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示首页数据
     */
    private void showHomeItems() {
        // Hides the no-network panel and hands itemList to the adapter only when it has entries;
        // an empty list leaves the adapter's current data in place.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // 刷新列表
        if (itemList != null && itemList.size() > 0 && homeAdapter != null) {
            homeAdapter.setNewData(itemList);
        }
    }

    /**
     * 处理 homeAdapter data
     */
    private void  buildHomeItems(HomeFragmentBEntity data) {
        //用标志位 保证浏览记录只添加一条
        boolean isHistoryAdded = false;

        // Modules are added in the order the server lists them in keySort, and unknown keys are
        // skipped. Example: ["banner", "history", "intelligent_searching", "jingang"] yields a
        // banner, one browsing-history placeholder and a jingang level-one entry.
        for (String keySort : data.getKeySort()) {
            switch (keySort) {
                case "banner"://广告一栏
                    itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.TYPE_BANNER, data));
                    break;
                case "jingang"://一级菜单
                    if (data.getJinGangList() != null) {
                        HomeFragmentBEntity.JingangInfo level1Info = data.getJinGangList().getLevel1();
                        itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.TYPE_JIN_GANG_ONE, level1Info));
                    }
                    break;
                case "jingang_three"://精选四宫格
                    if (data.getJinGangList() != null) {
                        HomeFragmentBEntity.JingangInfo level3Info = data.getJinGangList().getLevel3();
                        if (level3Info != null && level3Info.getJingang() != null && level3Info.getJingang().size() > 0) {
                            itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.TYPE_JIN_GANG_THREE, level3Info));
                        }
                    }
                    break;
                case "help_find_room":
                    itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.HELP_HOUSE_ITEM, data));
                    break;
                case "intelligent_searching"://浏览记录
                case "history"://浏览记录
                    // "history" and "intelligent_searching" share one placeholder. The flag
                    // ensures only the first of them adds it, because adapter position lookups
                    // expect a single history item.
                    if(!isHistoryAdded) {
                        //占位条目，浏览记录数据放在homeAdapter中
                        itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.TYPE_BROWING_HISTORY,"TYPE_BROWING_HISTORY"));
                        if (data.getIntelligentSearchInfo() != null) {
                            homeAdapter.setIntelligentSearchInfo(data.getIntelligentSearchInfo());
                        }
                        //保证只存在一条
                        isHistoryAdded = true;
                    }
                    break;
                case "freeA3":
                    // The freeA3 and freeA4 modules are skipped when their list info is missing,
                    // and freeB3 is skipped when its list is empty, so the adapter never binds an
                    // empty free module.
                    if (data.getFreeAThree() == null
                            || data.getFreeAThree().getFreeListInfo() == null) {
                        break;
                    }
                    itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.TYPE_BANNER_A3, data));
                    break;
                case "freeA4":
                    if (data.getFreeAFour() == null
                            || data.getFreeAFour().getFreeListInfo() == null) {
                        break;
                    }
                    itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.TYPE_BANNER_A4, data));
                    break;
                case "freeB3":
                    if (data.getFreeBThreeList() == null
                            || data.getFreeBThreeList().size() <= 0) {
                        break;
                    }
                    itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.TYPE_B3, data));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 关闭条目动画，提高局部刷新效率
     */
    protected void configItemAnimator() {
        // Zero durations and no change animations make notifyItemChanged redraw items such as
        // browsing history in place, without a cross-fade.
        if (mRecycleView.getItemAnimator() != null) {
            mRecycleView.getItemAnimator().setAddDuration(0);
            mRecycleView.getItemAnimator().setChangeDuration(0);
            mRecycleView.getItemAnimator().setMoveDuration(0);
            mRecycleView.getItemAnimator().setRemoveDuration(0);
            if (mRecycleView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
    }

    /**
     * 封装显示数据的逻辑，维护最新加载的数据集合
     */
    private void addRecommendItems(HomeFragmentBEntity.RecommendTop recommendTop,
                                   HouseListBEntity listData) {
        // recommendTopIndex is set to the size before the title is added, so it equals the title's
        // position. Example: with 5 module entries the title lands at index 5, and onScrolled
        // shows the recommendation toast once the first visible position reaches 5.
        if (recommendTop != null) {
            recommendTopIndex = itemList.size();
            itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.RECOMMEND_TITLE_ITEM, recommendTop));
        }
        if (listData != null) {
            // 更新状态
            if (refresh != null) {
                refresh.finishLoadMore(true);
                refresh.finishRefresh(true);
                refresh.setEnableLoadMore(listData.hasMore());
            }
            // On the last page, all footers are replaced by the end footer. This keeps the footer
            // count above zero, so the check below does not add a load-more footer.
            if (!listData.hasMore()) {
                homeAdapter.removeAllFooterView();
                homeAdapter.addFooterView(createFootView());
            }
            // A page's popup is passed to the adapter only when it has at least one popup entry.
            if (listData.getPopup() != null && listData.getPopup().getPopupList().size() > 0) {
                homeAdapter.setPopup(listData.getPopup(), listData.getHasOrder());
            }

            // 取消上拉动画
            if (loadMoreAnimator != null) {
                // Ends the load-more spinner once a page arrives, whatever its content.
                loadMoreAnimator.end();
            }

            List<HouseListBEntity.DataList> lists = listData.getLists();

            if (lists != null && lists.size() > 0) {
                //若存在房源 设置标识位true
                hasHouseItems = true;
                for (int i = 0; i < lists.size(); i++) {
                    // Each entry's type picks its view type. Type 0 needs a house item with
                    // styleType 1, 2 or 3; any other style is dropped and does not consume an
                    // itemCounter value. Types 1 to 7 carry their algorithm position along.
                    switch (lists.get(i).getType()) {
                        case 0:
                            if (lists.get(i).getHouseItemEntity() != null) {
                                //不同楼盘模板
                                if (lists.get(i).getHouseItemEntity().getStyleType() == 1) {
                                    itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.NORMAL_BUILD_ITEM,
                                            lists.get(i).getHouseItemEntity(), itemCounter++));
                                } else if (lists.get(i).getHouseItemEntity().getStyleType() == 2) {
                                    itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.MORE_PIC_BUILD_ITEM,
                                            lists.get(i).getHouseItemEntity(), itemCounter++));
                                } else if (lists.get(i).getHouseItemEntity().getStyleType() == 3) {
                                    itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.ONE_PIC_BUILD_ITEM,
                                            lists.get(i).getHouseItemEntity(), itemCounter++));
                                }
                            }
                            break;
                        case 1:
                            // 资讯Banner
                            itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.OPERATE_ITEM,
                                    lists.get(i).getContentBanner(), itemCounter++, lists.get(i).getAlgorithmPosition()));
                            break;
                        case 2:
                            itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.EMPLOYEE_ITEM,
                                    lists.get(i).getEmployee(), itemCounter++, lists.get(i).getAlgorithmPosition()));
                            break;
                        case 3:
                            itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.RANKING_ITEM,
                                    lists.get(i).getBillboard(), itemCounter++, lists.get(i).getAlgorithmPosition()));
                            break;
                        case 4:
                            itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.FIND_HOUSE_ITEM,
                                    lists.get(i).getHelpFindRoom(), itemCounter++, lists.get(i).getAlgorithmPosition()));
                            break;
                        //只添加标签大于等于6个的热门标签数据
                        case 5:
                            // Hot tags are added only with at least 6 tags. Example: a page of a
                            // style-1 house, a 4-tag hot-tag entry and an employee gets two
                            // entries, numbered by itemCounter as n and n + 1.
                            if (lists.get(i).getHotTags() != null && lists.get(i).getHotTags().getList().size() >= 6) {
                                itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.ALL_FIND_ITEM,
                                        lists.get(i).getHotTags(), itemCounter++, lists.get(i).getAlgorithmPosition()));
                            }
                            break;
                        case 6:
                            //多品牌数据
                            itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.SMALL_BRAND_ITEM,
                                    lists.get(i).getMultipleBrands(), itemCounter++, lists.get(i).getAlgorithmPosition()));
                            break;
                        case 7:
                            //单品牌数据
                            itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.BIG_BRAND_ITEM,
                                    lists.get(i).getSingleBrand(), itemCounter++, lists.get(i).getAlgorithmPosition()));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // A list with no footer (first load, or after resetHomeData removed all footers) gets a
        // new load-more footer, which also replaces loadMoreAnimator.
        if (homeAdapter.getFooterLayoutCount() == 0) {
            // 需要上拉加载的情况
            homeAdapter.addFooterView(createLoadMoreFooter());
        }
    }

    /**
     * 加载二手房数据接口使用
     */
    @Override
    public void onSecondHandLoaded(SecondHandHouseListEntity data) {
        // Mirrors addRecommendItems for second-hand pages: it finishes the load, enables further
        // loading from hasMore, puts the end footer on the last page and passes any popup to the
        // adapter.
        if (data != null) {
            // 更新状态
            if (refresh != null) {
                refresh.finishLoadMore(true);
                refresh.finishRefresh(true);
                refresh.setEnableLoadMore(data.hasMore());
            }
        }
        if (!data.hasMore()) {
            homeAdapter.removeAllFooterView();
            homeAdapter.addFooterView(createFootView());
        }
        if (data.getPopup() != null && data.getPopup().getPopupList().size() > 0) {
            homeAdapter.setPopup(data.getPopup(), data.getHasOrder());
        }
        List<SecondHandHouseEntity> secondHandHouses = data.getList();
        // Entries are appended only for a non-empty page. Normal feed entries are removed first so
        // the list shows one kind, and each second-hand item becomes one head entry numbered by
        // itemCounter.
        if (secondHandHouses != null && secondHandHouses.size() > 0) {
            // 处理有普通房源也有二手房的情况，需要将普通房源清除
            if (hasHouseItems) {
                removeHouseItems();
            }
            hasSecondHandItems = true;
            for (int i = 0; i < secondHandHouses.size(); i++) {
                itemList.add(new HomeFragmentBEntity(HomeFragmentBEntity.SECOND_HEAD_ITEM,
                        secondHandHouses.get(i), itemCounter++));
            }
            // The footer check and full notify are posted to run after the current frame, not done
            // inline with the list changes.
            mRecycleView.post(new Runnable() {
                @Override
                public void run() {
                    // 需要上拉加载
                    if (homeAdapter.getFooterLayoutCount() == 0) {
                        homeAdapter.addFooterView(createLoadMoreFooter());
                    }
                    homeAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 移除普通房源
     */
    private void removeHouseItems() {
        // Removes every feed type that addRecommendItems creates except the recommend title.
        // Module entries and the title stay, so switching kinds keeps the header intact. The
        // iterator's remove avoids a ConcurrentModificationException.
        Iterator<HomeFragmentBEntity> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            HomeFragmentBEntity homeFragmentBEntity = iterator.next();
            int type = homeFragmentBEntity.getItemType();
            if (type == HomeFragmentBEntity.NORMAL_BUILD_ITEM
                    || type == HomeFragmentBEntity.MORE_PIC_BUILD_ITEM
                    || type == HomeFragmentBEntity.ONE_PIC_BUILD_ITEM
                    || type == HomeFragmentBEntity.OPERATE_ITEM
                    || type == HomeFragmentBEntity.EMPLOYEE_ITEM
                    || type == HomeFragmentBEntity.RANKING_ITEM
                    || type == HomeFragmentBEntity.BIG_BRAND_ITEM
                    || type == HomeFragmentBEntity.SMALL_BRAND_ITEM
                    || type == HomeFragmentBEntity.FIND_HOUSE_ITEM
                    || type == HomeFragmentBEntity.ALL_FIND_ITEM) {
                iterator.remove();
            }
        }
        hasHouseItems = false;
    }

    /**
     * 移除二手房数据
     */
    private void removeSecondHandItems() {
        // Removes only second-hand head entries, then clears their flag so the next normal page
        // does not remove them again.
        Iterator<HomeFragmentBEntity> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            HomeFragmentBEntity homeFragmentBEntity = iterator.next();
            int type = homeFragmentBEntity.getItemType();
            if (type == HomeFragmentBEntity.SECOND_HEAD_ITEM) {
                iterator.remove();
            }
        }
        hasSecondHandItems = false;
    }

    /**
     * 加载浏览记录
     */
    @Override
    public void onBrowsingHistoryLoaded(HomeNewFragmentBrowingHistoyEntity data) {
        // Only a non-empty history replaces the adapter's copy; an empty result leaves the
        // previous history shown. The refresh is posted to the handler, so it runs after the
        // current work and is dropped if onDestroy comes first.
        if (data != null) {
            List<BrowingHistoryList> list = data.getList();
            if (list != null && list.size() > 0) {
                homeAdapter.setBrowsingHistory(data);
                handler.post(() -> refreshBrowsingItem());
            }
        }
    }

    /**
     * Redraws only the history placeholder, at the position the adapter reports, instead of the
     * whole list.
     */
    private void refreshBrowsingItem() {
        homeAdapter.notifyItemChanged(homeAdapter.getBrowsingHistoryPosition());
    }

    /**
     * 加载配置
     */
    @Override
    public void onConfigLoaded(HomeNewFragmentConfigEntity data) {
        // Persists the config into SPUtils for other screens, then settles the login prompt, runs
        // any stored deep link and may start the launch timer. A null config changes nothing.
        if (data == null) {
            return;
        }
        Gson gson = new Gson();

        if (data.homeDropdownInfo != null) {
            SPUtils.put(mContext, "home_dropdown_info_dropdown_copy",
                    data.homeDropdownInfo.dropdownCopy);
            SPUtils.put(mContext, "home_dropdown_info_dropdown_time",
                    data.homeDropdownInfo.dropdownTime);
            SPUtils.put(mContext, "home_dropdown_info_dropdown_icon",
                    data.homeDropdownInfo.dropdownIcon);
        }
        if (data.intelligenceSpecialTabInfo != null) {
            SPUtils.put(mContext, "intelligence_special_tab_info_big_image",
                    data.intelligenceSpecialTabInfo.bigImage);
            SPUtils.put(mContext, "intelligence_special_tab_info_small_image",
                    data.intelligenceSpecialTabInfo.smallImage);
            SPUtils.put(mContext, "intelligence_special_tab_info_tab_jump",
                    data.intelligenceSpecialTabInfo.tabJump);
            SPUtils.put(mContext, "intelligence_special_tab_info_is_show",
                    Integer.valueOf(data.intelligenceSpecialTabInfo.isShow));
        }

        //保存服务渠道ID
        SPUtils.put(mContext, SPUtils.SERVICE_CHANNEL_ID, data.getChannel().getChannelId());
        //保存渠道名称
        SPUtils.put(mContext, SPUtils.SERVICE_CHANNEL_NAME, data.getChannel().getChannelName());
        //保存渠道电话
        SPUtils.put(mContext, SPUtils.BUISSNESS_CHANNEL_PHONE, data.getChannel().getPhone());
        //保存投诉电话
        SPUtils.put(mContext, SPUtils.SERVICE_PHONE, data.getComplaintPhone());
        SPUtils.put(mContext, SPUtils.HEADERLISTURL, data.getHeaderlisturl());

        // 分享渠道信息
        String shareChannelInfo = gson.toJson(data.getShareChannel());
        SPUtils.put(mContext, SPUtils.SHARE_CHANNEL_INFO, shareChannelInfo);
        //保存声明地址
        SPUtils.put(mContext, "license_url", data.getStatementurl());
        //保存关于我们地址
        SPUtils.put(mContext, SPUtils.ABOUT_URL, data.getAboutjuliurl());

        // 保存意见反馈电话
        SPUtils.put(mContext, SPUtils.FEEDBACK_PHONE, data.getFeedbackphone());
        SPUtils.put(mContext, SPUtils.ADVICE_URL, data.getAdviceurl());
        SPUtils.put(mContext, SPUtils.IS_FLASH_LOGIN, Integer.valueOf(data.getIsFlashLogin()));
        // 存储问题类型
        SPUtils.put(mContext, SPUtils.QUESTION_LIST, gson.toJson(data.getQuestionList()));
        SPUtils.put(mContext, SPUtils.SOBOT_GROUPID, data.getSobotGroupId());

        SPUtils.put(mContext, SPUtils.ADDRESS_USERLOGOUT, data.getAddressUserLogout());

        Constants.projectNativeH5 = data.getProjectNativeH5();
        Constants.backProject = data.getBackProject();

        SPUtils.put(mContext, "city_coordinate", data.getCityCoordinate());
        //问卷调查弹窗
        saveSurveyConfig(data);

        // The card data is stored as JSON, like the share channel and question list above, so
        // readers can rebuild the objects.
        SPUtils.put(mContext, SPUtils.JD_CARD, GsonUtils.toJson(data.getJdcard()));

        SPUtils.put(mContext, "ab_test_type", data.getAbTestType());
        EventBus.getDefault().post(new EventBusBean("event_bus_key_guarantee_ab_test", "B"));
        SPUtils.put(mContext, "ab_test_video", data.getVideoShow());
        SPUtils.put(mContext, "city_wechat", data.getCityWechat());
        SPUtils.put(mContext, "shunt_window", "A");
        if (data.getReceiveReportLogin() != null) {
            SPUtils.put(mContext, "suspended_entry_img", data.getReceiveReportLogin().getImg());
            SPUtils.put(mContext, "suspended_entry_title", data.getReceiveReportLogin().getTitle());
        }


        //已自动弹出登录的次数
        int loginTimes = (Integer) SPUtils.getOrDefault("login_times", Integer.valueOf(0));
        // Auto-login state: loginTimes counts automatic prompts so far across launches, and the
        // success flag blocks prompts after a successful login.
        boolean loginSuccessFlag = (Boolean) SPUtils.getOrDefault("login_success_flag", Boolean.valueOf(false));
        String abName = AbTestUtils.getValue("p_home");
        // Only logged-out users are prompted. Groups B and C use AbTestManager's own limits: when
        // allowed, the prompt is marked and recorded and login opens after the delayed check. When
        // not allowed, the user sees the banner instead, unless dismissed or hidden.
        if (!LoginState.isLogin()) {
            String abFlag = AbTestManager.getInstance().getGroup(abName);
            if (abFlag.equals("B")) {
                if (AbTestManager.getInstance().canShowGroupB()) {
                    AbTestManager.getInstance().markGroupBShown();
                    autoRefreshAfterLogin();
                    AbTestManager.getInstance().recordLoginPopup();
                } else {
                    if (!loginDismissed && isUserVisible) {
                        showLoginView();
                    }
                }
            } else if (abFlag.equals("C")) {
                if (AbTestManager.getInstance().canShowGroupC()) {
                    AbTestManager.getInstance().markGroupCShown();
                    autoRefreshAfterLogin();
                    AbTestManager.getInstance().recordLoginPopup();
                } else {
                    if (!loginDismissed && isUserVisible) {
                        showLoginView();
                    }
                }
            } else {
                // Default group: the server must request login, and loginTimes must be at most 2,
                // so a stored 0, 1 or 2 allows a prompt and at most three prompts happen. The user
                // must never have logged in, must not have just switched city, and this instance
                // must not have prompted already. Example: stored 2 becomes 3 and prompts; the
                // next load shows only the banner.
                if (data.getIsjumplogin() == 1 && loginTimes <= 2 && !loginSuccessFlag && !skipLoginPopup && !loginAutoShown) {
                    SPUtils.put(mContext, "login_times", Integer.valueOf(loginTimes + 1));
                    loginAutoShown = true;
                    autoRefreshAfterLogin();
                    AbTestManager.getInstance().recordLoginPopup();
                } else {
                    //仅展示登录按钮
                    if (!loginDismissed && isUserVisible) {
                        showLoginView();
                    }
                }
            }
        }

        //处理暂存的scheme深度链接，需要登录的先登录再跳转
        String scheme = (String) SPUtils.getOrDefault("scheme_content", "");
        // A stored deep link is removed before use so it runs only once. Links that need login
        // open the login flow first and jump after success; others jump directly.
        if (!TextUtils.isEmpty(scheme)) {
            SPUtils.remove(mContext, "scheme_content");
            if (LoginState.needsLogin(scheme)) {
                BaseEventBean baseEventBean = JumpUtils.parse(scheme);
                // If the link cannot be parsed, the method returns at once, which also skips the
                // launch timer below.
                if (baseEventBean == null) {
                    return;
                }
                LoginBuilder.create(mContext, mActivity)
                        .setOpType(String.valueOf(baseEventBean.op_type))
                        .setFromPage("p_home")
                        .setLoginListener(new LoginCallbacks.LoginSuccessListener() {
                            @Override
                            public void onLoginSuccess() {
                                JumpUtils.jump(mContext, scheme);
                            }
                        }).start();
            } else {
                JumpUtils.jump(mContext, scheme);
            }
        }
        int appLocalTime = data.getAppLocalTime();
        // The launch timer starts only for a configured time of 10 or more and when no timer is
        // already running.
        if (appLocalTime >= 10 &&
                !HomeLaunchTimer.isRunning()) {
            HomeLaunchTimer.start(mContext, appLocalTime);
        }
    }

    /**
     * 收起刷新后延时弹出引导或登录
     */
    private void autoRefreshAfterLogin() {
        // The delay runs on handler, so onDestroy's removeCallbacksAndMessages cancels it.
        refresh.finishRefresh();
        //给足时间让动画播完
        handler.postDelayed(() -> runGuideCheck(), 2000L);
    }

    /**
     * Target of the 2000 ms delay in autoRefreshAfterLogin, which first finishes any refresh so
     * its animation can play out before login or guide handling runs.
     */
    private void runGuideCheck() {
        showGuideOrLogin();
    }

    /**
     * 问卷调查配置文件
     */
    private void saveSurveyConfig(HomeNewFragmentConfigEntity configEntity) {
        // Without survey info or a city ID, the four survey keys are removed so no values from an
        // earlier config remain; otherwise all four are overwritten together.
        HomeNewFragmentConfigEntity.SurveyConfInfo surveyConfInfo = configEntity.getSurveyConfInfo();
        if (surveyConfInfo == null || TextUtils.isEmpty(surveyConfInfo.getSurveyCityId())) {
            SPUtils.remove(mContext, "survey_title");
            SPUtils.remove(mContext, "survey_content");
            SPUtils.remove(mContext, "survey_button_left");
            SPUtils.remove(mContext, "survey_button_right");
        } else {
            SPUtils.put(mContext, "survey_title", surveyConfInfo.getSurveyTitle());
            SPUtils.put(mContext, "survey_content", surveyConfInfo.getSurveyContent());
            SPUtils.put(mContext, "survey_button_left", surveyConfInfo.getSurveyButtonLeft());
            SPUtils.put(mContext, "survey_button_right", surveyConfInfo.getSurveyButtonRight());
        }
    }

    // ---------------------------------------------------------------- 接口回调

    @Override
    public void onTabChanged(int state) {

    }

    /**
     * Always returns false, so this fragment never asks GuideManager to hold back a guide.
     * onTabChanged above ignores status changes.
     */
    @Override
    public boolean shouldPreventGuide() {
        return false;
    }

    /**
     * Shows the no-network panel; its retry button runs resetHomeData and loadHomeData from
     * onClick.
     */
    @Override
    public void showNoNet() {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 已有定位权限时获取定位城市，与当前城市不同时提示切换
     */
    private void checkLocationPermission() {
        // Checks whether location permission is already granted and never asks for it. Locating
        // runs only when both fine and coarse location are granted.
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (!rxPermissions.isGranted(permission)) {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.isEmpty()) {
            LocationUtils.requestLocation(true, false, new CityLocationCallback() {
                @Override
                public void onLocated(CityLocationInfo locationInfo) {
                    // The result is ignored once the fragment is detached or not visible. The city
                    // name toast appears only in debug builds and only once.
                    if (getActivity() != null && getUserVisibleHint()) {
                        if (!cityToastShown && !TextUtils.isEmpty(locationInfo.cityName)) {
                            if (AppUtils.isAppDebug()) {
                                ToastUtils.showShort("当前定位城市：" + locationInfo.cityName);
                            }
                            cityToastShown = true;
                        }
                        // The switch prompt needs a stored flag saying the located city differs
                        // from the chosen one (true by default, meaning no prompt), permission
                        // from CityChangeManager, and a non-empty city ID and name.
                        if (!(Boolean) SPUtils.getOrDefault("city_is_same", Boolean.valueOf(true))
                                && CityChangeManager.getInstance().shouldPrompt()
                                && !TextUtils.isEmpty(locationInfo.cityID)
                                && !TextUtils.isEmpty(locationInfo.cityName)) {
                            showLocationDialog(locationInfo.cityName);
                        }
                    }
                }
            });
        }
    }

    /**
     * 提示切换到定位城市
     */
    private void showLocationDialog(String cityName) {
        // Builds the city-switch dialog with the located city inserted into the content text and
        // no title, and tracks its display.
        trackGpsCityShow();
        LocationDialog.Builder builder = new LocationDialog.Builder(getContext());
        LocationDialog dialog = builder.create();
        builder.tvCancel.setText(R.string.location_tip_cancel);
        builder.tvCancel.setTextColor(getResources().getColor(R.color.colorText));
        builder.tvConfirm.setTextColor(getResources().getColor(R.color.colorKanJia));
        builder.tvConfirm.setText(R.string.location_tip_ok);
        builder.tvContent.setVisibility(View.VISIBLE);
        String content = String.format(getResources().getString(R.string.location_tip_content), cityName);
        builder.tvContent.setText(content);
        builder.tvTitle.setVisibility(View.INVISIBLE);
        // Today's date is stored as soon as the dialog is built, so it counts as shown even if the
        // user never answers.
        SPUtils.put(getContext(), "SHOW_LOCATION_DIALOG_DAY", DateUtils.getToday());
        builder.setOnButtonClickListener(new LocationDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                trackGpsConfirm();
                hasConfirmedLocation = true;
                LocationUtils.switchToLocatedCity();
                // Confirming switches the city and posts "city_changed", which this fragment also
                // receives, so the feed reloads after 300 ms. Open config dialogs are closed
                // because they belong to the old city.
                EventBus.getDefault().post(new EventBusBean("city_changed"));
                if (firstConfigDialog != null && firstConfigDialog.isShowing()) {
                    firstConfigDialog.dismiss();
                }
                if (secondConfigDialog != null && secondConfigDialog.isShowing()) {
                    secondConfigDialog.dismiss();
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                trackGpsCancel();
                dialog.dismiss();
            }
        });
        // Any dismissal without confirming is reported to CityChangeManager, covering the cancel
        // button and closing the dialog by other means.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!hasConfirmedLocation) {
                    CityChangeManager.getInstance().onPromptDismissed();
                }
            }
        });
        dialog.show();
    }

    /**
     * 没有引导时弹出登录，否则交给引导处理
     */
    private void showGuideOrLogin() {
        // Opens login directly only when no guide is running and the guide flag is not set.
        // Otherwise action 1 is queued, and onGuideActions routes it back here once the guide
        // finishes.
        if (!GuideManager.getInstance().isGuiding() && !SPUtils.isTrue("is_play_guider")) {
            trackLoginShow();
            LoginBuilder.create(mContext, mActivity).setFromPage("p_home").start();
            return;
        }
        GuideManager.getInstance().addPendingAction(1);
    }

    /**
     * Sends the login-banner display event with the current A/B value for the home page; the
     * double-brace init builds an anonymous HashMap subclass.
     */
    public void trackLoginShow() {
        EventTracker.track("e_show_home_login", new HashMap<String, Object>() {{
            put("fromItem", "i_home_login");
            put("abtest_name1", "login_eject_logic");
            put("abtest_value1", AbTestUtils.getValue("p_home"));
            put("click_type", "1");
        }});
    }

    /**
     * Tucks the video entry away while the user drags, brings it back when scrolling stops, and
     * updates the back-to-top button, the search bar and the one-time recommendation toast as the
     * list moves.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Both moves take 500 ms. Idle returns the entry to translation 0.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (ivVideoEntry != null) {
                    ivVideoEntry.animate()
                            .translationX(0)
                            .setDuration(500L)
                            .start();
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Dragging shifts the entry right by half its width plus its right margin.
                // Example: width 120 px and margin 30 px give a shift of 90 px, leaving 60 px,
                // half the entry, past the screen edge.
                if (videoEntryMargin == 0) {
                    ConstraintLayout.LayoutParams params =
                            (ConstraintLayout.LayoutParams) ivVideoEntry.getLayoutParams();
                    videoEntryMargin = params.rightMargin;
                }
                if (ivVideoEntry != null) {
                    ivVideoEntry.animate()
                            .translationX(ivVideoEntry.getWidth() / 2.f + videoEntryMargin)
                            .setDuration(500L)
                            .start();
                }
            }
        }

        /**
         * Runs on every scroll step to update the back-to-top button, the search bar and the
         * recommendation toast.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (manager == null) return;

            // The back-to-top button shows once the scroll offset reaches 30000 px; below that it
            // is invisible, keeping its space.
            if (recyclerView.computeVerticalScrollOffset() >= 30000) {
                if (ivHomeToUp != null) {
                    ivHomeToUp.setVisibility(View.VISIBLE);
                }
            } else {
                if (ivHomeToUp != null) {
                    ivHomeToUp.setVisibility(View.INVISIBLE);
                }
            }

            // The toast fires once, when the first visible position reaches the recommend title.
            // It is stored as shown so it never appears again, and recommendTopIndex stays at
            // Integer.MAX_VALUE until a title exists.
            if (showRecommendToast && manager.findFirstVisibleItemPosition() >= recommendTopIndex) {
                ToastUtils.showLong("当前排序会根据浏览记录进行个性化推荐\n若您不想推荐，可在“我的”-“设置”中关闭");
                SPUtils.putValue("is_show_recommend_toast", Boolean.valueOf(false));
                showRecommendToast = false;
            }

            // Once the first fully visible item is past position 1, the search bar replaces the
            // logo; scrolling back to the top swaps them again.
            if (manager.findFirstCompletelyVisibleItemPosition() > 1) {
                tvSearchBar.setVisibility(View.VISIBLE);
                ivBrisanoText.setVisibility(View.GONE);
            } else {
                tvSearchBar.setVisibility(View.GONE);
                ivBrisanoText.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Every tap first goes through a 2000 ms repeat-click guard, then is dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        ClickUtils.preventRepeatedClick(v, 2000L);
        switch (v.getId()) {
            case R.id.tv_search_bar:
                trackSearchEntry();
                HomeActivity.start(getActivity(),0,true);
                break;
            case R.id.tv_location:
                //打开城市列表
                trackCityClick();
                FlutterNavigator.openCitySelect(mContext, "p_home");
                break;
            case R.id.iv_video_entry:
                // The video entry is only made visible by bindHomeEntity when the integral url
                // exists, so homeEntity is set before this can be tapped.
                trackVideoListEntry(homeEntity.getIntegral().getFlags(), homeEntity.getIntegral().getEdition());
                JumpUtils.jump(getActivity(), homeEntity.getIntegral().getList().getUrl());
                break;
            case R.id.iv_home_to_up:
                mRecycleView.scrollToPosition(0);
                trackBackToTop();
                break;
            case R.id.bt_again_load://加载失败重新点击 reload数据
                // Retry is refused with a toast while offline; otherwise the feed is reset and
                // reloaded.
                if (!NetworkUtils.isConnected()) {
                    showToast(getString(R.string.no_net));
                    return;
                }
                resetHomeData();
                loadHomeData();
                break;
            case R.id.tv_bottom_live_desc:
            case R.id.iv_bottom_consultant_avator:
                // With more than one avatar, the call-record list opens. With exactly one, the
                // live room opens after LiveEntranceHelper's check. A null or empty list does
                // nothing.
                if (liveAvatars != null) {
                    // 大于1个，进入通话记录
                    if (liveAvatars.size() > 1) {
                        HomeTracker.trackLiveEntryClick("p_call_record",
                                liveAvatars.get(0));
                        startActivity(LiveActivity.newIntent(mContext));
                    } else if (liveAvatars.size() == 1) {
                        // 只有1个，进入直播间
                        HomeTracker.trackLiveEntryClick("p_call_conversation",
                                liveAvatars.get(0));
                        LiveEntranceHelper.checkAndEnter(this, "p_home", () -> startLiveRoom());
                    }
                }
                break;
            case R.id.iv_bottom_live_close:
                HomeTracker.trackLiveEntryClose();
                mBottomLiveEntranceCl.setVisibility(View.GONE);
                // Closing hides the entrance and, when avatars exist, reports them to the
                // presenter.
                if (mPresenter != null && liveAvatars != null && liveAvatars.size() > 0) {
                    mPresenter.closeLiveRooms(liveAvatars);
                }
                break;
            case R.id.iv_close:
                // 关闭登录条
                loginDismissed = true;
                hideLoginView();
                break;
            case R.id.bt_home_login:
                trackLoginShow();
                trackLoginClick();
                // Login style "A" opens the regular login. Other styles open one-key login with
                // scene 8; on success it signs in to IM and refreshes user data.
                String currentAbValue = AbTestUtils.getLoginStyle("p_home");
                if ("A".equals(currentAbValue)) {
                    LoginBuilder.create(mContext, mActivity).setFromPage("p_home").start();
                } else {
                    ActionTracker.trackLoginEntryClick("p_home", "p_home");
                    LoginBuilder.createOneKey(mContext).setScene(8).setTitle(getString(R.string.login_get_file)).setButtonText(getString(R.string.one_click_claim)).setFromPage("p_home")
                            .setLoginListener(new LoginCallbacks.LoginSuccessListener() {
                                @Override
                                public void onLoginSuccess() {
                                    ActionTracker.trackLoginSuccess("p_home");
                                    ImEntry.onLogin(HomeFragment.this);
                                    MyCenterPresenter.refreshUserData();
                                }
                            }).start();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Called when the guide reports pending actions. A 2000 ms repeat-click guard is first put on
     * the city label.
     */
    @Override
    public void onGuideActions(final List<Integer> statuses) {
        if (tvLocation != null) {
            ClickUtils.preventRepeatedClick(tvLocation, 2000L);
        }
        //引导结束后延时处理待执行的登录或弹层
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 200 ms each action is replayed only if the guide has ended: 1 opens login,
                // any other value shows the popup. The queue is then cleared; while a guide is
                // still running nothing runs and the queue stays.
                if (!GuideManager.getInstance().isGuiding()) {
                    for (int status : statuses) {
                        if (status == 1) {
                            showGuideOrLogin();
                        } else {
                            showPopupIfNeeded();
                        }
                    }
                    GuideManager.getInstance().clearPendingActions();
                }
            }
        }, 200L);
    }


    // --------------------------------------------------------------------首页埋点  开始

    /**
     * 回到顶部
     */
    private void trackBackToTop() {
        // Back-to-top event: the action and its target are both the home page.
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromItem", "i_back");
            put("toPage", "p_home");
        }};

        EventTracker.track("e_click_back_top", params);
    }

    /**
     * 上拉加载更多
     */
    private void trackPullUp() {
        // Pull-up event; onLoadMore sends it only in the normal-house mode.
        Map<String, Object> params = new HashMap<String, Object>() {{
            // 行为归属页
            put("fromPage", "p_home");
            // 跳转页
            put("toPage", "p_home");
        }};
        EventTracker.track("e_pull_up_project_list", params);
    }

    /**
     * 搜索入口点击
     */
    private void trackSearchEntry() {
        // Search entry event from the top bar toward the project search page.
        Map<String, Object> params = new HashMap<String, Object>() {{
            // 行为归属页
            put("fromPage", "p_home");
            // 顶部栏
            put("fromModule", "m_top_bar");
            // 搜索入口
            put("fromItem", "i_click_search_entry");
            // 跳转页
            put("toPage", "p_project_search");
        }};
        EventTracker.track("e_click_search_entry", params);
    }

    /**
     * 视频入口点击
     */
    private void trackVideoListEntry(String abTest, String abTestValue) {
        // Video entry event. Its A/B name and value come from the integral block's flags and
        // edition.
        Map<String, Object> params = new HashMap<String, Object>() {{
            // 行为归属页
            put("fromPage", "p_home");
            // 悬浮窗
            put("fromModule", "m_floating_window");
            // 视频入口
            put("fromItem", "i_video_list_entry");
            // 视频列表页
            put("toPage", "p_play_video_list");
            put("abtest_name", abTest);
            put("abtest_value", abTestValue);
        }};
        EventTracker.track("e_click_video_list_entry", params);
    }

    /**
     * 首页城市切换入口点击
     */
    private void trackCityClick() {
        // City name event from the top bar toward the city selection page.
        Map<String, Object> params = new HashMap<String, Object>() {{
            // 行为归属页
            put("fromPage", "p_home");
            // 顶部栏
            put("fromModule", "m_top_bar");
            // 城市切换入口
            put("fromItem", "i_city_name");
            // 切换城市页
            put("toPage", "p_select_city");
        }};
        EventTracker.track("e_click_city_name", params);
    }

    /**
     * 首页GPS城市提示弹窗曝光
     */
    private void trackGpsCityShow() {
        // Sent when the GPS city dialog is built in showLocationDialog.
        Map<String, Object> params = new HashMap<String, Object>() {{
            // 行为归属页
            put("fromPage", "p_home");
            // 定位城市确认弹窗
            put("fromModule", "m_gps_city_sure_window");
            put("toPage", "p_home");
        }};
        EventTracker.track("e_show_gps_city_sure_window", params);
    }

    /**
     * 首页GPS城市提示弹窗确认
     */
    private void trackGpsConfirm() {
        // Sent from the dialog's confirm button, before the city is switched.
        Map<String, Object> params = new HashMap<String, Object>() {{
            // 行为归属页
            put("fromPage", "p_home");
            // 确认切换
            put("fromItem", "i_confirm");
            // 定位城市确认弹窗
            put("fromModule", "m_gps_city_sure_window");
            put("toPage", "p_home");
        }};
        EventTracker.track("e_click_confirm", params);
    }

    /**
     * 首页GPS城市提示弹窗取消
     */
    private void trackGpsCancel() {
        // Sent from the dialog's cancel button, before the dialog is dismissed.
        Map<String, Object> params = new HashMap<String, Object>() {{
            // 行为归属页
            put("fromPage", "p_home");
            // 取消切换
            put("fromItem", "i_cancel");
            // 定位城市确认弹窗
            put("fromModule", "m_gps_city_sure_window");
            put("toPage", "p_home");
        }};
        EventTracker.track("e_click_cancel", params);
    }

    // --------------------------------------------------------------------首页埋点  结束


    @Override
    public void onDestroy() {
        // Dismisses the loading dialog, drops every pending handler task (login check, guide
        // replay, history refresh) and removes this fragment from StatusManager before the base
        // teardown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        StatusManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * 创建上拉加载更多的布局
     */
    private View createLoadMoreFooter() {
        // Builds the load-more footer and replaces loadMoreAnimator with an endless linear
        // rotation of one turn per second, so onLoadMore and addRecommendItems always control the
        // newest footer's spinner.
        View footView = LayoutInflater.from(mContext)
                .inflate(R.layout.view_home_loadmore_footer, null);
        ImageView ivFooter = footView.findViewById(R.id.iv_footer);
        loadMoreAnimator = ObjectAnimator.ofFloat(ivFooter, "rotation", 0.0F, 359.0F);
        loadMoreAnimator.setInterpolator(new LinearInterpolator());
        loadMoreAnimator.setDuration(1000);
        loadMoreAnimator.setRepeatCount(ValueAnimator.INFINITE);
        return footView;
    }

    /**
     * 创建没有更多数据时的底部布局
     */
    private View createFootView() {
        // Builds the 150 dp end footer shown once hasMore is false. Its two links track a click
        // and open either the full house list or the help-find-room page.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.home_foot_view_b, null);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(150.0F));
        footView.setLayoutParams(params);
        View tvViewMore = footView.findViewById(R.id.tag_1);
        tvViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("e_click_view_more",
                        new TrackParams().append("fromPage", "p_home")
                                .append("fromModule", "m_home_recommend")
                                .append("fromItem", "i_view_more")
                                .append("toPage", "p_project_list")
                );
                // The intent extras tell the list screen its entrance and ask it to skip its
                // filter and protocol steps.
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 7);
                intent.putExtra("skip_house_list_filter", "skip_house_list_filter");
                intent.putExtra("is_skip_house_list_protocol", true);
                mContext.startActivity(intent);
            }
        });

        View tvHelpFindRoom = footView.findViewById(R.id.tag_2);
        tvHelpFindRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("e_click_help_find_room_entry",
                        new TrackParams().append("fromPage", "p_home")
                                .append("fromModule", "m_home_recommend")
                                .append("fromItem", "i_help_find_room_entry")
                                .append("toPage", "p_help_find_room"));
                ActivityUtils.openHelpFindRoom(getContext());
            }
        });
        return footView;
    }

    /**
     * 按城市、按天记录首页请求次数，返回本次是当天第几次
     */
    private int resolvePopupShowCount() {
        // Counts home loads per city and day, stored as "day:next". Example: no entry stores
        // "today:2" and returns 1; a second call that day stores "today:3" and returns 2; on a new
        // day the count restarts at 1.
        String dayStr = DateUtils.getToday();
        //每个城市分开存
        String currentCityTag = "home_pop_" + SPUtils.getOrDefault(SPUtils.CITY_KEY, "");
        String cacheDayStr = (String) SPUtils.getValue(currentCityTag);
        String[] lines;
        if (!TextUtils.isEmpty(cacheDayStr)) {
            lines = cacheDayStr.split(":");

            // The stored value is trusted only when it splits into exactly two parts and its day
            // is today; any other value falls through and restarts the count.
            if (lines.length == 2
                    && DateUtils.daysBetween(DateUtils.parse(dayStr),
                    DateUtils.parse(lines[0])) == 0) {

                int result = Integer.parseInt(lines[1]) + 1;

                SPUtils.putValue(currentCityTag, lines[0] + ":" + result);
                // Returns the stored value, not the incremented one, because the stored number is
                // already the count for this load.
                return Integer.parseInt(lines[1]);
            }
        }

        SPUtils.putValue(currentCityTag, dayStr + ":" + "2");

        return 1;
    }

    /**
     * 登录控件隐藏
     */
    public void hideLoginView() {
        // Hides the banner only if it is visible; it does not set loginDismissed, so a later
        // showLoginView can show it again.
        if (clLoginRoot != null && clLoginRoot.getVisibility() == View.VISIBLE) {
            clLoginRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 登录控件显现
     */
    public void showLoginView() {
        // Shows the banner only when it is not already visible, so the style-B exposure event is
        // sent once per appearance.
        if (clLoginRoot != null && clLoginRoot.getVisibility() != View.VISIBLE) {
            clLoginRoot.setVisibility(View.VISIBLE);
            String currentAbValue = AbTestUtils.getLoginStyle("p_home");
            if ("B".equals(currentAbValue)) {
                ActionTracker.trackLoginEntryShow("p_home", "p_home");
            }
        }
    }

    //-----------------------登录框渐变退出动画
    public void fadeOutLoginView() {
        // Fades the banner out over 1.5 s. When the fade ends, it is marked dismissed and hidden,
        // so automatic show calls leave it hidden afterwards.
        if (clLoginRoot != null && clLoginRoot.getVisibility() == View.VISIBLE) {
            clLoginRoot.animate()
                    .alpha(0)
                    .setDuration(1500)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            loginDismissed = true;
                            hideLoginView();

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .start();
        }
    }

    /**
     * While a guide is running or the guide flag is set, action 2 is queued for onGuideActions
     * instead. A hidden fragment returns without queueing.
     */
    private void showPopupIfNeeded() {
        if (!(GuideManager.getInstance().isGuiding() || SPUtils.isTrue("is_play_guider"))) {
            if (!isUserVisible) {
                return;
            }
            //当天前三次进入才判断弹层
            if (popupShowCount < 4) {
                HomeFragmentAEntity.TancengInfo tancengInfo = homeEntity.getTanceng();

                // Java binds && tighter than ||, so this needs an id and either popup style "A",
                // or style "B" with TancengManager allowing that id.
                if (popupShowCount == 1 && tancengInfo != null && !TextUtils.isEmpty(tancengInfo.getId())
                        && (AbTestUtils.getPopupStyle("p_home").equals("A")
                        || AbTestUtils.getPopupStyle("p_home").equals("B")
                        && TancengManager.getInstance().canShow(tancengInfo.getId()))) {
                    int isCoupon = (Integer) SPUtils.getOrDefault("is_coupon", Integer.valueOf(0));
                    String showBannerType = tancengInfo.getShowBannerType();
                    // Skipped only when the banner type is "1" and the stored coupon flag is 1;
                    // every other combination shows the config popup.
                    if (TextUtils.isEmpty(showBannerType) || !showBannerType.equals("1") || isCoupon != 1) {
                        showTanceng(tancengInfo, "A", showBannerType);
                    }
                } else if (SPUtils.getValue("shunt_window").equals("B") &&
                        homeEntity.getPopup() != null && homeEntity.getPopup().getRecommendPopup() != null) {
                    String idpointPopType = "";
                    String id = "";
                    String jumpUrl = "";
                    String platefrom = "";
                    // 1:推荐单个楼盘   2:推荐多个楼盘
                    String showStyle = "";
                    ArrayList<String> idList = new ArrayList<>();

                    // Style 1 takes id, jump url and platform from the first project. Any other
                    // style collects every project id into idList and takes the platform from the
                    // first project.
                    if (homeEntity.getPopup().getRecommendPopup().getProjectPopInfo() != null) {
                        RecommendPopupEntity.ProjectInfoEntity projectPopInfo = homeEntity.getPopup().getRecommendPopup().getProjectPopInfo();
                        if (projectPopInfo.getShowStyle() == 1) {
                            if (projectPopInfo.getList().size() > 0) {
                                //获取第一个
                                RecommendPopupEntity.PopProject popProject = projectPopInfo.getList().get(0);
                                id = popProject.getId();
                                jumpUrl = popProject.getJumpUrl();
                                platefrom = "" + popProject.getPlatType();
                            }
                            showStyle = "1";
                        } else {
                            List list = projectPopInfo.getList();
                            for (int i = 0; i < list.size(); i++) {
                                idList.add(((RecommendPopupEntity.PopProject) list.get(i)).getId());
                                platefrom = "" + ((RecommendPopupEntity.PopProject) list.get(0)).getPlatType();
                            }
                            showStyle = "2";
                        }
                    }
                    RecommendPopupEntity.ProjectInfoEntity projectPopInfo = homeEntity.getPopup().getRecommendPopup().getProjectPopInfo();
                    if (projectPopInfo != null) {
                        idpointPopType = projectPopInfo.getPointPopType();
                    }
                    //埋点使用
                    String finalPlatefrom = platefrom;
                    String finalIdpointPopType = idpointPopType;
                    String finalId = id;
                    String finalShowStyle = showStyle;
                    String finalJumpUrl = jumpUrl;

                    // The dialog's close and confirm callbacks send tracking with the values
                    // captured above, under the fixed label "A2".
                    PopProjectDialog popProjectDialog = new PopProjectDialog(mContext, homeEntity.getPopup().getRecommendPopup(), new PopProjectDialog.PopProjectListener() {
                        @Override
                        public void onCancel() {
                            HomeTracker.trackPopupClose(finalId, idList, finalShowStyle, finalPlatefrom, "A2", finalIdpointPopType);
                        }

                        @Override
                        public void onConfirm() {
                            if (finalPlatefrom.equals("2")) {
                                HomeTracker.trackPopupViewClick(0, finalId, "1", finalPlatefrom,
                                        finalJumpUrl, "A2", finalIdpointPopType);
                            } else {
                                HomeTracker.trackPopupViewClick(0, finalId, "1", finalPlatefrom,
                                        finalJumpUrl, "A2", finalIdpointPopType);
                            }
                        }
                    });
                    popProjectDialog.show();

                    //单个和多个楼盘请求数据
                    if (!TextUtils.isEmpty(showStyle)) {
                        // Display tracking receives one id for style 1 or the full id list for
                        // style 2; an empty style sends only the HomeTracker event.
                        if ("1".equals(showStyle)) {
                            HouseDetailHelper.trackPopupShow(Collections.singletonList(id), "1", idpointPopType, "p_home");
                        } else if ("2".equals(showStyle)) {
                            HouseDetailHelper.trackPopupShow(idList, "1", idpointPopType, "p_home");
                        }
                    }
                    HomeTracker.trackPopupShow(id, idList, showStyle, platefrom, "A2", idpointPopType);
                }
            }
        } else {
            GuideManager.getInstance().addPendingAction(2);
        }
    }

    /**
     * 显示浮层
     *
     * @param tancengInfo 浮层信息
     * @param abTest      A/B
     */
    private void showTanceng(HomeFragmentAEntity.TancengInfo tancengInfo,
                             String abTest, String showType) {
        // Returns without showing anything unless the host is an attached MainActivity that allows
        // dialogs and a banner type is given.
        if (getActivity() == null) {
            return;
        }
        if (TextUtils.isEmpty(showType) ) {
            return;
        }
        if(!(getActivity() instanceof MainActivity)) {
            return;
        }
        MainActivity mainActivity = (MainActivity) getActivity();
        if (!mainActivity.canShowDialog()) {
            return;
        }
        // Types "1", "3" and "4" use FirstConfigDialog and "2" uses SecondConfigDialog. The popup
        // id is recorded with TancengManager even for other types, when no dialog opens.
        switch (showType) {
            case "1":
            case "3":
            case "4":
                firstConfigDialog = new FirstConfigDialog(getActivity(),
                        getFragmentManager(), tancengInfo, abTest);
                firstConfigDialog.attach(getFragmentManager());
                firstConfigDialog.setClosable(true);
                firstConfigDialog.show();
                break;
            case "2":
                secondConfigDialog = new SecondConfigDialog(getActivity(),
                        getFragmentManager(), tancengInfo, abTest);
                secondConfigDialog.attach(getFragmentManager());
                secondConfigDialog.setClosable(true);
                secondConfigDialog.show();
                break;
            default:
                break;
        }

        //记录弹出id
        TancengManager.getInstance().record(tancengInfo.getId());
    }

    /**
     * 进入直播间，正在直播时只提示
     */
    private void startLiveRoom() {
        // While the live service runs, only a toast appears. Otherwise the room for the first
        // avatar opens; onClick reaches this only with exactly one avatar.
        if (LiveCoreService.isRunning) {
            ToastUtils.showLong(mContext.getString(R.string.house_live_is_running_tip));
        } else {
            LiveRoomActivity.start(mContext, liveAvatars.get(0), "", "", true);
        }
    }

    /**
     * Login banner click event, sent with trackLoginShow when the banner's button is tapped.
     */
    private void trackLoginClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_home");
        params.put("fromModule", "m_login_streamer");
        params.put("fromItem", "i_login_entry");
        params.put("toPage", "p_onekey_login");
        EventTracker.track("e_click_login_entry", params);
    }
}
