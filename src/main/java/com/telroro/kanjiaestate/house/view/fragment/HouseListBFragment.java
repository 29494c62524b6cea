/*
 * Shows a paged, pull-to-refresh list of housing projects with a drop-down filter and sort menu, a
 * search bar, a city picker, a banner and a sliding floating panel, and reports clicks and results
 * to event tracking. initData uses the arguments to choose the page id and layout mode, wires the
 * menu, list, app bar and refresh layout, then asks the presenter for filter conditions. When they
 * arrive, onFilterConditionLoaded rebuilds the shared filterMap, sortMap and switchMap, may merge
 * a JSON filter from the arguments, and starts the first list load. Later reloads send the same
 * filterMap and searchKeyword to the presenter, and the menu adapter reaches the maps through
 * FilterDataSource getters, so it sees whichever instances the fields hold. A city-change event
 * clears the maps and keyword and restarts from the condition request.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.app.PageStatsUtils;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.flutter.route.FlutterNavigator;
import com.telroro.kanjiaestate.guide.report.helper.GuideReporter;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.contract.houselistb.HouseListBView;
import com.telroro.kanjiaestate.house.di.component.HouseComponentBuilder;
import com.telroro.kanjiaestate.house.di.module.HouseFragmentModule;
import com.telroro.kanjiaestate.house.model.entity.FilterJsonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.IntelligentConfigEntity;
import com.telroro.kanjiaestate.house.presenter.HouseListBPresenter;
import com.telroro.kanjiaestate.house.util.FilterConditionHelper;
import com.telroro.kanjiaestate.house.view.itemtype.FilterItemView;
import com.telroro.kanjiaestate.house.view.view.AppBarOffsetListener;
import com.telroro.kanjiaestate.house.view.view.AppBarOffsetListener.AppBarState;
import com.telroro.kanjiaestate.im.helper.ImEntry;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.serviceprovider.ServiceFlags;
import com.telroro.kanjiaestate.status.StatusManager;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.LocationUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.filter.newfilter.HouseListDropDownMenu;
import com.telroro.kanjiaestate.widget.filter.newfilter.adapter.FilterMenuAdapter;
import com.telroro.kanjiaestate.widget.filter.newfilter.listener.FilterDataSource;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseFooterView;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseHeaderView;
import android.support.design.widget.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 新楼盘列表B
 */
public class HouseListBFragment extends BaseMvpFragment<HouseListBPresenter> implements StatusManager.StatusListener, HouseListBView, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_house_list)
    RecyclerView mHouseListView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.bt_again_load)
    Button mReloadButton;
    @BindView(R.id.rl_root)
    ConstraintLayout mRootLayout;
    /**
     * Floating panel that slideOutAnimation moves 225dp to the left and slideInAnimation returns
     * to translationX 0.
     */
    @BindView(R.id.ll_animation)
    LinearLayout mLLAnimation;
    /**
     * Drop-down filter and sort menu; whether it is open decides if the no-network view, the
     * result toast and the collapsed-bar summary appear.
     */
    @BindView(R.id.menu_filter)
    HouseListDropDownMenu mFilterMenu;
    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.tv_search)
    TextView mSearchButton;
    @BindView(R.id.v_seek_bg)
    View mSearchBg;
    @BindView(R.id.tv_search_bar_content)
    TextView mSearchBarContent;
    @BindView(R.id.iv_search_keyword_clear)
    ImageView mIvSearchClear;
    @BindView(R.id.iv_seek_entrance)
    ImageView mSeekView;

    /**
     * Spacer whose height initData sets to the status bar height on the list page and to 0 on the
     * search-result page.
     */
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_back_pic)
    ImageView ivBack;
    @BindView(R.id.v_verticle_line)
    View verticleLine;
    @BindView(R.id.cl_title)
    ConstraintLayout llTitleBarContainer;
    @BindView(R.id.cl_all_filter)
    ConstraintLayout clAllFilter;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort_arrow)
    ImageView ivSortArrow;
    @BindView(R.id.tv_all_filter)
    TextView tvAllFilter;
    @BindView(R.id.iv_filter_arrow)
    ImageView ivFilterArrow;

    /**
     * Filter row that onFilterConditionLoaded fills with the condition data and the current
     * filterMap and sortMap; clicks on its items call reloadList.
     */
    @BindView(R.id.filter)
    FilterItemView filterItemView;

    @BindView(R.id.include_find_house)
    View includeFindHouse;

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_house_animation)
    TextView tvHouseAnimation;
    @BindView(R.id.iv_animation_delete)
    ImageView ivAnimationDelete;
    /**
     * Keyword from the arguments, sent with every list request and reset to an empty string on a
     * city change; when empty or null, trackFilterResult treats the request as having no search.
     */
    private String searchKeyword;
    /**
     * Either p_project_list or p_project_search_result_list, chosen in initData from
     * isSkipProtocol. It selects the AB group, fills the tracking ids and decides whether onStart
     * and onStop report view time, so it must be set before the setup methods read it.
     */
    private String pageId;
    @BindView(R.id.pop_style_b)
    public PopViewStyleB popViewStyleB;

    private FilterMenuAdapter filterMenuAdapter;
    /**
     * Last state from the app bar listener. The drag callback refuses drags while it is COLLAPSED,
     * and the initial null lets drags through.
     */
    private AppBarState appBarState;
    private Dialog loadingDialog;
    /**
     * True from the moment buildFilterSummary writes a summary until the expanded-bar branch
     * restores the plain title, so the collapsed branch does not rebuild the summary on every
     * offset callback.
     */
    private boolean isFilterSummaryPending;
    /**
     * 筛选菜单展开时记录的网络异常，待菜单收起后显示
     */
    private boolean isNoNetworkShown;
    /**
     * JSON filter from the arguments. Each onFilterConditionLoaded applies it while it is
     * non-empty, and only a city change clears it.
     */
    private String skipFilterText = "";
    private boolean isSkipProtocol = false;
    private boolean showChangeCityButton = true;
    /**
     * Set by onVisible and onHidden; the loading dialog and the result toast appear only while it
     * is true.
     */
    private boolean isPageVisible;
    /**
     * Latest page response; in group B the seek click checks its intelligent config before opening
     * the guide.
     */
    private HouseListBEntity houseListEntity;

    /**
     * Set in onStart and onStop on the search-result page only; the difference between them, in
     * milliseconds, is the reported view_time.
     */
    private long startTimeMillis;
    private long stopTimeMillis;
    /**
     * Turned on in initData for the search-result page only, and nothing turns it back on
     * afterwards. Both triggers require it and it is cleared when the panel slides, so the
     * triggers here slide the panel out at most once.
     */
    private boolean isAutoSlideEnabled = false;
    /**
     * Total from the latest response with fewer than 9 results, or -1 before any such response.
     * Larger totals leave it unchanged, and checkAnimationTrigger ignores it unless it is
     * positive.
     */
    private int lastHouseCount = -1;

    /// 筛选条件对象
    private HouseFilterCondition filterCondition = new HouseFilterCondition();

    /// 封装筛选条件，用于网络请求
    private HashMap<String, List<String>> filterMap = new HashMap<>();
    /// 封装排序条件map，用于回显UI
    private HashMap<String, List<String>> sortMap = new HashMap<>();
    /// switch map，用于存放switch选中状态数据
    private HashMap<String, Boolean> switchMap = new HashMap<>();
    /// 保存筛选条件对应key
    private List<String> filterKeys = Arrays.asList(new String[]{ "cc", "ff", "gg",
            "a", "b", "i", "c", "d", "e", "g", "f", "j", "n", "h", "l"});

    // 用于封装下拉菜单上的内容
    private StringBuilder filterSummaryBuilder = new StringBuilder();

    /**
     * Returns a fragment with no arguments, so initData falls back to its defaults: list-page
     * mode, city button shown, and no keyword or JSON filter.
     */
    public static HouseListBFragment newInstance() {
        return new HouseListBFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger injection that supplies mPresenter, which initData and every callback use
        // directly; the module receives this fragment as its view.
        HouseComponentBuilder.builder()
                .appComponent(appComponent)
                .houseFragmentModule(new HouseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_list_b, container, false);
    }

    @Override
    public void onVisible() {
        // Refreshes the banner first, so a change of AB group or login state is picked up each
        // time the page becomes visible. It then marks the page visible for the dialog and toast
        // checks and tells the adapter.
        super.onVisible();
        refreshBanner();
        isPageVisible = true;
        mPresenter.adapter.setPageVisible(true);
    }

    @Override
    public void onHidden() {
        // Marks the page hidden for the adapter and the dialog and toast checks, and closes any
        // open filter menu so it is not left open.
        super.onHidden();
        isPageVisible = false;
        mPresenter.adapter.setPageVisible(false);
        if (mFilterMenu != null) {
            mFilterMenu.closeMenu();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString returns null when the key is absent, so skipFilterText can become
            // null despite its empty default; the later TextUtils.isEmpty checks treat null and
            // empty alike.
            skipFilterText = arguments.getString("skip_house_list_filter");
            // 是否需要跳过协议
            isSkipProtocol = arguments.getBoolean("is_skip_house_list_protocol", false);
            showChangeCityButton = arguments.getBoolean("is_show_change_city_button", true);
            // 搜索关键字
            searchKeyword = arguments.getString("find_house_content");
        }
        // The vertical divider follows the city button, so no stray line remains when the button
        // is hidden.
        if (showChangeCityButton) {
            mChooseCityText.setVisibility(View.VISIBLE);
            verticleLine.setVisibility(View.VISIBLE);
        } else {
            mChooseCityText.setVisibility(View.GONE);
            verticleLine.setVisibility(View.GONE);
        }

        // With no keyword, the saved search hint is shown, falling back to input_build_name, in
        // the grey hint color, and the clear icon is hidden. With a keyword, it is shown in the
        // dark text color, passed to the adapter, and the clear icon is offered.
        if(TextUtils.isEmpty(searchKeyword)){
            String keyword = (String) SPUtils.get(SPUtils.KEY_SEARCH_HINT, getResources().getString(R.string.input_build_name));
            mSearchBarContent.setText(keyword);
            mSearchBarContent.setTextColor(getResources().getColor(R.color.color_c4cbcc));
            mIvSearchClear.setVisibility(View.GONE);
        }else{
            mSearchBarContent.setText(searchKeyword);
            mPresenter.adapter.setKeyword(searchKeyword);
            mSearchBarContent.setTextColor(getResources().getColor(R.color._031A1F));
            mIvSearchClear.setVisibility(View.VISIBLE);
        }


        // 不需要跳过
        if (!isSkipProtocol) {
            // 使用状态栏高度
            ViewGroup.LayoutParams titleLayoutParams = topView.getLayoutParams();
            // Tab mode makes the spacer as tall as the status bar, hides the back arrow and leaves
            // 49dp of padding at the bottom of the root.
            titleLayoutParams.height = com.wuhenzhizao.titlebar.utils.ScreenUtils.getStatusBarHeight(mContext);
            topView.setLayoutParams(titleLayoutParams);

            ivBack.setVisibility(View.GONE);
            // 找房页面（页面id：p_project_list）
            mRootLayout.setPadding(0, 0, 0, SizeUtils.dp2px(49));

            pageId = "p_project_list";
        } else {
            // 高度置为0
            ViewGroup.LayoutParams titleLayoutParams = topView.getLayoutParams();
            // Search-result mode has no spacer, shows the back arrow and drops the bottom padding.
            // It is also the only mode that enables the automatic slide of the floating panel.
            titleLayoutParams.height = SizeUtils.dp2px(0);
            topView.setLayoutParams(titleLayoutParams);

            ivBack.setVisibility(View.VISIBLE);
            // 搜索结果列表页（页面ID：p_project_search_result_list）
            mRootLayout.setPadding(0, 0, 0, 0);

            pageId = "p_project_search_result_list";
            isAutoSlideEnabled = true;
        }
        // The setup methods run after pageId is assigned because the menu adapter and the list
        // adapter both receive it. loadingDialog is created before the first request because
        // showLoading and hideLoading use it without a null check.
        setupFilterMenu();
        setupHouseList();
        setupAppBar();
        setupRefresh();
        loadingDialog = new LoadingDialog(mContext);

        // Starts the chain: the condition response reaches onFilterConditionLoaded, which issues
        // the first list load.
        mPresenter.requestFilterCondition();
        ClickUtils.expandTouchArea(mIvSearchClear, 28);
    }

    /**
     * 配置筛选菜单，包括适配器和数据源回调
     */
    private void setupFilterMenu() {
        // The data-source getters return the current fields on every call, so once
        // onFilterConditionLoaded replaces the maps the adapter reads the new instances.
        filterMenuAdapter = new FilterMenuAdapter(mContext, new FilterDataSource() {
            @Override
            public void onMenuAction(int position) {
                // Menu actions by position. 0 and 1 reload while the menu stays open, with 1 first
                // committing the adapter's choices; 2 closes without reloading; 3 reloads and
                // closes; 4 also resets the refresh layout before closing.
                switch (position) {
                    case 0:
                        // Passing true keeps the filter arrow pointing up, because the menu is
                        // still open.
                        updateFilterTextColor(true);
                        mPresenter.loadHouseList(true, filterMap, searchKeyword);
                        break;
                    case 1:
                        ActionTracker.trackFilterComplete(pageId, pageId);

                        // The commit comes before the load, so anything the adapter commits is in
                        // place before filterMap is sent.
                        filterMenuAdapter.confirmSelection();
                        updateFilterTextColor(true);
                        mPresenter.loadHouseList(true, filterMap, searchKeyword);

                        break;
                    case 2:
                        ActionTracker.trackFilterAction(pageId, pageId, "1");
                        mFilterMenu.closeMenu();
                        break;
                    case 3:
                        ActionTracker.trackFilterAction(pageId, pageId, "2");
                        mPresenter.loadHouseList(true, filterMap, searchKeyword);
                        mFilterMenu.closeMenu();
                        break;
                    case 4:
                        mPresenter.loadHouseList(true, filterMap, searchKeyword);
                        // finishRefresh(0) ends any pull-to-refresh at once, and resetNoMoreData
                        // allows load-more again after an earlier last page.
                        mRefresh.finishRefresh(0);
                        mRefresh.resetNoMoreData();
                        mFilterMenu.closeMenu();
                        break;
                }
            }

            @Override
            public HouseFilterCondition getFilterCondition() {
                return filterCondition;
            }

            @Override
            public HashMap<String, List<String>> getFilterMap() {
                return filterMap;
            }

            @Override
            public HashMap<String, List<String>> getSortMap() {
                return sortMap;
            }

            @Override
            public HashMap<String, Boolean> getSwitchMap() {
                return switchMap;
            }

        });
        // The whole filter bar serves as the tab indicator for the menu.
        mFilterMenu.setTabIndicator(clAllFilter);

        filterMenuAdapter.setPageId(pageId);

        // 设置适配器
        mFilterMenu.setMenuAdapter(filterMenuAdapter);

        // 监听菜单栏的状态
        mFilterMenu.setOnStateChangeListener((state, show) -> onFilterStateChanged(state, show));
    }

    /**
     * state is the tab index and show tells whether the menu opened. Opening collapses the app
     * bar, passes the tab to the adapter and hides the find-house include and the seek icon;
     * closing brings both back.
     */
    private void onFilterStateChanged(int state, boolean show) {
        if (show) {
            appbar.setExpanded(false);
            filterMenuAdapter.setCurrentTab(state);
            // Opening tab 0 shows the plain all_filter title with an up arrow and refreshes the
            // sort text. Opening any other tab writes the filter summary into the title and sets
            // the blue sort arrow.
            if (state == 0) {
                updateFilterTitle(show);
                updateSortText();
            } else {
                updateFilterTitle(false);
                ivSortArrow.setImageResource(R.drawable.house_list_sort_blue);
            }
            includeFindHouse.setVisibility(View.GONE);
            mSeekView.setVisibility(View.GONE);
        } else {
            // On close only the tab that was open is refreshed: tab 0 rebuilds the filter title
            // and color, any other tab the sort text. A no-network state deferred while the menu
            // was open is shown now, and since the flag stays set until hideNoNetworkView, later
            // closes show it again.
            if (state == 0) {
                updateFilterTitle(show);
            } else {
                updateSortText();
            }
            includeFindHouse.setVisibility(View.VISIBLE);
            mSeekView.setVisibility(View.VISIBLE);

            // 收回菜单时
            if (isNoNetworkShown) {
                // 显示没有网络布局
                showNoNetworkView();
            }
        }
    }

    /**
     * 配置房源列表，包括适配器和滑动监听
     */
    private void setupHouseList() {
        // The adapter is bound to the RecyclerView and given pageId before it becomes the view's
        // adapter, so items already have the id when they bind.
        ArmsUtils.configRecyclerView(mHouseListView, new LinearLayoutManager(mContext));
        mPresenter.adapter.bindToRecyclerView(mHouseListView);

        mPresenter.adapter.setPageId(pageId);
        mHouseListView.setAdapter(mPresenter.adapter);
        mHouseListView.setHasFixedSize(true);

        mHouseListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Every scroll event rechecks whether the end of a short result list is visible,
                // which can trigger the floating panel.
                checkAnimationTrigger();
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
        });

        // 换肤
        StatusManager.getInstance().register(this);
        // Registers for theme changes; onDestroy removes the listener. When a theme is active, its
        // color string is parsed and drawn into the search box, and a color that fails to parse is
        // only logged. Without an active theme the default drawables are used.
        if (mSearchBg != null && StatusManager.getInstance().isActive()) {
            try {
                int color = Color.parseColor(StatusManager.getInstance().getThemeColor());
                applySearchStyle(color);
            } catch (Exception e) {
                Log.e(TAG, "switch style", e);
            }
        } else {
            applyDefaultSearchStyle();
        }
    }

    /**
     * 配置AppBarLayout，用于滑动监听
     */
    private void setupAppBar() {
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                // Collapsed, with the menu closed and no summary pending: the title shows the
                // current selections. In any other state with a summary pending, the title goes
                // back to 全部筛选 and the flag clears, so the summary appears only while the bar is
                // collapsed.
                appBarState = state;
                if (state == AppBarState.COLLAPSED) {
                    if (!mFilterMenu.isShowing()) {        // 当前筛选列表是关闭的情况下，state == AppBarState.COLLAPSED 才有效
                        if (!isFilterSummaryPending) {
                            // 根据筛选条件动态改变筛选标题
                            tvAllFilter.setText(buildFilterSummary());
                        }
                    }
                } else {
                    // 同state == AppBarState.COLLAPSED 情况处理
                    if (isFilterSummaryPending) {
                        tvAllFilter.setText("全部筛选");
                        isFilterSummaryPending = false;
                    }
                }
            }
        });

        // 配置AppBarLayout的滑动回调，实现滑动禁止功能
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        // Drag gestures on the app bar are refused while it is collapsed, so the bar cannot be
        // pulled open by dragging it.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return appBarState != AppBarState.COLLAPSED;
            }
        });
    }
    /**
     * 配置SmartRefreshLayout，用于上下拉刷新功能
     */
    private void setupRefresh() {
        // FOOTER_OFFSET is passed as the header's max drag rate, 2, and OPEN_VELOCITY as the
        // header's trigger rate, 0.4; FOOTER_HEIGHT, 60, is the footer height. This fragment
        // handles both the refresh and the load-more callbacks.
        final float FOOTER_HEIGHT = 60f;
        final float FOOTER_OFFSET = 2f;
        final float OPEN_VELOCITY = 0.4f;
        mRefresh.setRefreshHeader(new HouseHeaderView(mContext));
        mRefresh.setRefreshFooter(new HouseFooterView(mContext));
        mRefresh.setEnableLoadMore(true);
        mRefresh.setFooterHeight(FOOTER_HEIGHT);
        mRefresh.setHeaderMaxDragRate(FOOTER_OFFSET);
        mRefresh.setHeaderTriggerRate(OPEN_VELOCITY);
        mRefresh.setOnRefreshLoadMoreListener(this);
    }

    private void checkAnimationTrigger() {
        // Needs a short-list total from onHouseCountReceived and the auto-slide flag. For example,
        // lastHouseCount 4 with last visible position 4 triggers and position 3 does not. The flag
        // is cleared first so later scroll events do nothing, and a Handler brings the panel back
        // over 2000ms after 5 seconds.
        if (lastHouseCount > 0 && isAutoSlideEnabled) {
            int lastVisibleItem = ((LinearLayoutManager) mHouseListView.getLayoutManager()).findLastVisibleItemPosition();
            if (lastVisibleItem >= lastHouseCount) {
                isAutoSlideEnabled = false; // 关键：防止重复触发
                slideOutAnimation();
                // 启动 5 秒后自动弹回
                new Handler().postDelayed(() -> slideInAfterDelay(), 5000);
            }
        }
    }

    /**
     * Returns the panel over 2000ms; it is the delayed step scheduled by checkAnimationTrigger.
     */
    private void slideInAfterDelay() {
        slideInAnimation(2000);
    }

    /**
     * 用于刷新banner状态
     */
    private void refreshBanner() {
        // 如果是b版本，弹出横幅
        if (ivBanner != null) {
            // A user in group B who is not logged in gets the login banner from
            // Constants.receiveReportLogin, which onFilterConditionLoaded stores; everyone else
            // gets Constants.bannerConfig. When the chosen value is null the banner is hidden.
            boolean showBanner = false;
            // 弹出B版本
            if ("B".equals(AbTestUtils.getGroup(pageId)) && !LoginState.isLoggedIn()) {
                showBanner = true;
                if (Constants.receiveReportLogin != null) {
                    // 设置埋点
                    ActionTracker.trackBannerShow(pageId, pageId);
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, GlideImageHelper.bannerConfig(Constants.receiveReportLogin.getImg(), ivBanner));
                    // The click handler is attached only when an image URL exists.
                    if (!TextUtils.isEmpty(Constants.receiveReportLogin.getImg())) {
                        ivBanner.setOnClickListener(view -> onBannerClick(view));
                    }
                } else {
                    showBanner = false;
                }
            } else {
                // 弹出A版本
                if (Constants.bannerConfig != null) {
                    showBanner = true;
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, GlideImageHelper.bannerConfig(Constants.bannerConfig.getImage(), ivBanner));
                    // The jump handler is attached only when a jump URL exists.
                    if (!TextUtils.isEmpty(Constants.bannerConfig.getJumpUrl())) {
                        ivBanner.setOnClickListener(view -> onBannerJumpClick(view));
                    }
                } else {
                    showBanner = false;
                }
            }
            if (showBanner) {
                ivBanner.setVisibility(View.VISIBLE);
            } else {
                ivBanner.setVisibility(View.GONE);
            }
        }
    }

    private void onBannerClick(View view) {
        ActionTracker.trackBannerClick(pageId, pageId);
        // Starts a scene 8 login with the claim title and button text. Only a success listener is
        // set: it tracks the login and opens the IM entry from this fragment.
        LoginBuilder.with(mContext).setScene(8).setPageName(pageId)
                .setTitle(getString(R.string.login_get_file))
                .setButtonText(getString(R.string.one_click_claim))
                .setLoginListener(new LoginCallbacks.LoginSuccessListener() {
                    @Override
                    public void onLoginSuccess() {
                        // 埋点
                        ActionTracker.trackLoginSuccess(pageId);

                        ImEntry.open(HouseListBFragment.this);
                    }
                }).start();
    }

    private void onBannerJumpClick(View view) {
        // Reads bannerConfig when clicked; refreshBanner had already checked it for null when it
        // attached this listener.
        JumpUtils.jump(mContext, Constants.bannerConfig.getJumpUrl());
        // 设置埋点
        ActionTracker.trackBannerJump(pageId, Constants.bannerConfig.getJumpUrl());
    }

    /**
     * 根据筛选条件暂时改变筛选标题
     * @return 筛选标题
     */
    private String buildFilterSummary() {
        // Reuses one StringBuilder: clears it, marks the summary pending, then walks filterKeys in
        // their fixed order over sortMap. cc, ff and gg hold one min,max string shown with a unit,
        // so cc ["100,300"] becomes 100-300万; other keys join their values with 、, so ["X","Y"]
        // becomes X、Y. Each present key ends in /, the last one is trimmed, giving 100-300万/X、Y.
        if (filterSummaryBuilder.length() > 0) {
            filterSummaryBuilder.delete(0, filterSummaryBuilder.length());
        }
        isFilterSummaryPending = true;
        for (int i = 0; i < filterKeys.size(); i ++) {
            List<String> keyValues = sortMap.get(filterKeys.get(i));
            if (sortMap.containsKey(filterKeys.get(i))) {
                if (filterKeys.get(i).equals("cc") && hasFilterValue(keyValues)) {
                    filterSummaryBuilder.append(keyValues.get(0).replace(",", "-")).append("万");
                } else if (filterKeys.get(i).equals("ff") && hasFilterValue(keyValues)){
                    filterSummaryBuilder.append(keyValues.get(0).replace(",", "-")).append("元");
                } else if (filterKeys.get(i).equals("gg") && hasFilterValue(keyValues)){
                    filterSummaryBuilder.append(keyValues.get(0).replace(",", "-")).append("m²");
                } else {
                    for (int j = 0; j < keyValues.size(); j ++) {
                        filterSummaryBuilder.append(keyValues.get(j));
                        if (j < keyValues.size() - 1) {
                            filterSummaryBuilder.append("、");
                        }
                    }
                }
                // A range key whose first value is empty falls into the join branch, so it may add
                // only its separator. With no keys present at all, the all_filter text is
                // returned.
                filterSummaryBuilder.append("/");
            }
        }

        if (filterSummaryBuilder.length() > 0) {
            filterSummaryBuilder.delete(filterSummaryBuilder.length() - 1, filterSummaryBuilder.length());
        } else {
            filterSummaryBuilder.append(mContext.getResources().getText(R.string.all_filter));
        }
        return filterSummaryBuilder.toString();
    }

    /**
     * 判断数据源中是否有过滤值
     * @param values
     * @return
     */
    private boolean hasFilterValue(List<String> values) {
        // Only the first element is checked, because range keys carry a single min,max string.
        return values.size() > 0 && !TextUtils.isEmpty(values.get(0));
    }

    /**
     * 根据筛选条件数量更新文字颜色
     * @param show
     */
    private void updateFilterTextColor(boolean show) {
        // Counts the filter keys, leaving out s, which carries the sort choice. For example, {s,
        // a} counts 1 and colors the title _00C0EB, while {s} alone counts 0 and keeps _031A1F.
        int filterCount = filterMap.size();
        if (filterMap.containsKey("s")) {
            filterCount--;
        }
        if (filterCount > 0) {
            tvAllFilter.setTextColor(mContext.getResources().getColor(R.color._00C0EB));
        } else {
            tvAllFilter.setTextColor(mContext.getResources().getColor(R.color._031A1F));
        }

        updateFilterArrow(show);
    }

    /**
     * 更新全部箭头
     * @param show
     */
    private void updateFilterArrow(boolean show) {
        // Shows the up arrow while the menu is open, whatever the count. When closed, it shows the
        // blue down arrow if any filter other than s is set, otherwise the black one.
        int filterCount = filterMap.size();
        if (filterMap.containsKey("s")) {
            filterCount--;
        }
        if (show) {
            ivFilterArrow.setImageResource(R.drawable.house_list_filter_up_blue);
        } else if (filterCount > 0){
            ivFilterArrow.setImageResource(R.drawable.house_list_filter_down_blue);
        } else {
            ivFilterArrow.setImageResource(R.drawable.house_list_filter_down_black);
        }
    }

    /**
     * 更新全部筛选标题
     * @param show
     */
    private void updateFilterTitle(boolean show) {
        // Open: plain title. Closed: refresh the filter row, recolor, and write the summary, which
        // also sets isFilterSummaryPending.
        if (show) {
            tvAllFilter.setText(mContext.getResources().getText(R.string.all_filter));
        } else {
            filterItemView.refresh();
            updateFilterTextColor(show);
            tvAllFilter.setText(buildFilterSummary());
        }
        updateFilterArrow(show);
    }

    /**
     * 改变排序文本颜色
     */
    private void updateSortText() {
        // sortMap s holds the chosen sort label; an empty label or 默认排序 falls back to the
        // default_sort text in the normal color.
        String sort = "";
        if (sortMap.containsKey("s") && sortMap.get("s").size() > 0) {
            sort = sortMap.get("s").get(0);
        }
        if (!TextUtils.isEmpty(sort) && !sort.equals("默认排序")) {
            tvSort.setText(sort);
            tvSort.setTextColor(mContext.getResources().getColor(R.color._00C0EB));
            ivSortArrow.setImageResource(R.drawable.house_list_sort_blue);
        } else {
            tvSort.setText(mContext.getResources().getText(R.string.default_sort));
            tvSort.setTextColor(mContext.getResources().getColor(R.color._031A1F));
            ivSortArrow.setImageResource(R.drawable.house_list_sort_black);
        }
    }

    /**
     * 重置排序和筛选文本颜色（城市切换的时候）
     */
    private void resetFilterViews() {
        // Puts both tabs back to their unselected look without touching the maps, which the
        // city-change handler clears itself.
        tvSort.setText(mContext.getResources().getText(R.string.default_sort));
        tvSort.setTextColor(mContext.getResources().getColor(R.color._031A1F));
        ivSortArrow.setImageResource(R.drawable.house_list_sort_black);

        tvAllFilter.setTextColor(mContext.getResources().getColor(R.color._031A1F));
        ivFilterArrow.setImageResource(R.drawable.house_list_filter_down_black);
        tvAllFilter.setText(mContext.getResources().getText(R.string.all_filter));
    }

    /************************************* 网络请求相关回调 ***************************************/
    @Override
    public void onFilterConditionLoaded(HouseConditionEntity houseConditionEntity) {
        // Returns early without loading when the response or its filterCondition is null, leaving
        // the earlier maps and list in place.
        if (houseConditionEntity == null || houseConditionEntity.filterCondition == null) return;

        filterCondition = houseConditionEntity.filterCondition;

        // FilterConditionHelper rebuilds all three maps from the new condition and the fields are
        // replaced, so earlier selections are discarded. The data source and the filter row then
        // use the new instances.
        filterMap = FilterConditionHelper.buildFilterMap(filterCondition);
        sortMap = FilterConditionHelper.buildSortMap(filterCondition);
        switchMap = FilterConditionHelper.buildSwitchMap(filterCondition);

        filterItemView.setData(houseConditionEntity.filterCondition);
        filterItemView.bindSelection(filterMap, sortMap);
        filterItemView.setOnItemClickListener(() -> reloadList());
        // With a JSON filter, applyJsonFilter merges it into the fresh maps and loads the list
        // itself; otherwise the list loads with the maps as built. skipFilterText is not cleared,
        // so a retry through scrollToTopAndReload applies it again.
        if (!TextUtils.isEmpty(skipFilterText)) {
            applyJsonFilter(skipFilterText);
        } else {
            if (mPresenter != null) {
                mPresenter.loadHouseList(true, filterMap, searchKeyword);
            }
        }
        // 设置banner
        Constants.receiveReportLogin = houseConditionEntity.getReceiveReportLogin();

        // Nothing here refreshes the banner; refreshBanner reads the stored receiveReportLogin on
        // the next onVisible or ab-test event. The adapter is told last that conditions have
        // arrived.
        filterMenuAdapter.onConditionLoaded();
    }

    private void reloadList() {
        // Used for clicks on the filter row: stops any refresh, allows load-more again, reloads
        // page one and recolors the title as if the menu were closed.
        mRefresh.finishRefresh(0);
        mRefresh.resetNoMoreData();
        mPresenter.loadHouseList(true, filterMap, searchKeyword);
        updateFilterTextColor(false);
    }

    /**
     * 解析json数据，用于跳转到房源列表时筛选房源
     * @param filterText
     */
    private void applyJsonFilter(String filterText) {
        // Expects JSON whose filter object maps keys to a string or an array. Each value becomes a
        // list of option values, which restoreFilterSelection matches against the condition's
        // options.
        if (!TextUtils.isEmpty(filterText)) {
            try {
                FilterJsonEntity filterEntity = GsonUtils.fromJson(filterText, FilterJsonEntity.class);
                Map<String, Object> filter = filterEntity.filter;
                for (String key : filter.keySet()) {
                    List<String> filterValue = new ArrayList<>();
                    Object values = filter.get(key);
                    if (values instanceof String) {
                        if (((String) values).contains(",")) {
                            String[] split = ((String) values).split(",");
                            // Two all-digit parts form a range. For example, c with 100,300 stores
                            // the string under cc in both maps, while 300,300 or 300,100 is
                            // skipped by continue; 100,0 passes because a max of 0 is allowed. A
                            // range under a key other than f, c or g is dropped, and since ranges
                            // leave filterValue empty, the restore call that follows matches
                            // nothing.
                            if (split.length >= 2 && TextUtils.isDigitsOnly(split[0]) && TextUtils.isDigitsOnly(split[1])) {
                                int min = Integer.parseInt(split[0]);
                                int max = Integer.parseInt(split[1]);
                                // 过滤数值相等或者错误情况
                                if (min == max || (min > max && max != 0)) continue;
                                // 面积，单价以及总价的处理
                                switch (key) {
                                    case "f":
                                        filterMap.put("ff", Arrays.asList((String) values));
                                        sortMap.put("ff", Arrays.asList((String) values));
                                        break;
                                    case "c":
                                        filterMap.put("cc", Arrays.asList((String) values));
                                        sortMap.put("cc", Arrays.asList((String) values));
                                        break;
                                    case "g":
                                        filterMap.put("gg", Arrays.asList((String) values));
                                        sortMap.put("gg", Arrays.asList((String) values));
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // Comma lists that are not numeric become separate option values,
                                // so x,y becomes [x, y].
                                filterValue.addAll(Arrays.asList(split));
                            }
                        } else {
                            filterValue.add((String) values);
                        }
                    } else if (values instanceof Collection) {
                        // A JSON array arrives as a Collection, and its elements are added as they
                        // are.
                        filterValue.addAll((Collection)values);
                    }
                    restoreFilterSelection(key, filterValue);
                }
            } catch (Exception e) {
                // Any exception, whether from bad JSON, a missing filter object or a number parse,
                // stops the remaining keys. Selections stored so far stay, and the steps below
                // still run.
                e.printStackTrace();
            }
        }

        // Recolors the title, collapses the app bar, redraws the filter row and loads page one
        // with the merged maps.
        updateFilterTextColor(false);

        appbar.setExpanded(false);
        // 更新筛选从UI
        filterItemView.refresh();
        // 刷新列表
        mPresenter.loadHouseList(true, filterMap, searchKeyword);
    }

    /**
     * 恢复筛选选中状态以及保存选中状态集合
     */
    private void restoreFilterSelection(String key, List<String> filterValue) {
        // 恢复选中状态
        if (filterCondition.getFilterItem(key) == null || filterCondition.getFilterItem(key).value == null
                || filterCondition.getFilterItem(key).value.size() <= 0) {
            return;
        }
        // Each option whose value equals an incoming value gets parentKey set to this key before
        // FilterConditionHelper.putSelection records it in filterMap and sortMap. Keys with no
        // options in the condition are ignored by the early return.
        List<HouseFilterCondition.FilterCondition> value = filterCondition.getFilterItem(key).value;
        for (int i = 0; i < value.size(); i++) {
            for (int j = 0; j < filterValue.size(); j++) {
                if (value.get(i).value.equals(filterValue.get(j))) {
                    value.get(i).parentKey = key;
                    FilterConditionHelper.putSelection(filterMap, sortMap, value.get(i));
                }
            }
        }
    }

    @Override
    public void onHouseListLoaded(HouseListBEntity houseListBEntity, int totalCount) {
        // The entity is stored before the detached check, so the seek click can read it even when
        // the UI update is skipped.
        this.houseListEntity = houseListBEntity;
        if (getActivity() == null) return;
        ViewGroup.LayoutParams params = mSeekView.getLayoutParams();
        // Group B hides the find-house include and shows a square 66dp robot entrance, using the
        // config image or the bundled ic_robot_suspend. Other groups restore wrap_content sizing
        // and use the lookHouse image or ic_house_seek_entrance.
        if ("B".equals(AbTestUtils.getGroup(pageId))) {
            includeFindHouse.setVisibility(View.GONE);
            // 66dp converted with the display density, so 198 px at density 3.
            int width66 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66, getResources().getDisplayMetrics());
            params.width = width66;
            params.height = width66;
            mSeekView.setLayoutParams(params);
            IntelligentConfigEntity config = houseListBEntity.getIntelligentConfig();
            if (config != null && config.getInfo() != null && config.getInfo().getImg() != null) {
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), GlideImageHelper.robotEntranceConfig(config.getInfo().getImg(),mSeekView));
            } else {
                mSeekView.setImageResource(R.drawable.ic_robot_suspend);
            }
        } else {
            includeFindHouse.setVisibility(View.VISIBLE);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mSeekView.setLayoutParams(params);
            if (!TextUtils.isEmpty(houseListBEntity.getLookHouse())) {
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), GlideImageHelper.seekEntranceConfig(houseListBEntity.getLookHouse(),mSeekView));
            } else {
                mSeekView.setImageResource(R.drawable.ic_house_seek_entrance);
            }
        }

        // The count feeds both the floating-panel trigger and the e_filter_project report, for
        // every response.
        onHouseCountReceived(totalCount);
        trackFilterResult(totalCount);

        if (isPageVisible) {
            // The toast appears when the presenter's page counter reads 2, the total is positive
            // and the menu is closed. While the menu is open, the count goes to the menu adapter
            // instead.
            if (mPresenter.getCurrentPage() == 2 && totalCount > 0 && !mFilterMenu.isShowing()) {
                ToastUtils.showShort(String.format("为您找到%d个楼盘", totalCount));
            }
        }

        if (filterMenuAdapter != null) {
            filterMenuAdapter.setResultCount(true, totalCount);
        }

        // A zero total with the menu open gets a long toast saying nothing matched.
        if (totalCount == 0) {
            if (mFilterMenu != null && mFilterMenu.isShowing()) {
                ToastUtils.showLong(getContext().getString(R.string.filter_result_none));
            }
        }
    }

    @Override
    public void onLoadFinished() {
        // Clears the result count shown in the menu adapter once loading ends.
        if (filterMenuAdapter != null) {
            filterMenuAdapter.setResultCount(false, 0);
        }
    }

    private void onHouseCountReceived(int totalCount) {
        // Only totals under 9 count as short lists. For example, a total of 5 with last visible
        // position 5 and the flag on slides the panel out now and back after 5 seconds; in every
        // short-list case lastHouseCount is saved for checkAnimationTrigger.
        if (totalCount < 9) {
            lastHouseCount = totalCount;
            int lastVisibleItem = ((LinearLayoutManager) mHouseListView.getLayoutManager()).findLastVisibleItemPosition();
            // 初始加载，直接小于 9
            if (lastVisibleItem >= totalCount && isAutoSlideEnabled) {
                slideOutAnimation();
                // 启动 5 秒后自动弹回
                new Handler().postDelayed(() -> slideInAfterPositionDelay(), 5000);
            }
        }
    }

    private void slideInAfterPositionDelay() {
        slideInAnimation(2000);
    }

    @OnClick({R.id.bt_again_load, R.id.tv_search, R.id.tv_map_find_house,
            R.id.tv_choose_city, R.id.iv_seek_entrance, R.id.tv_search_bar_content,
            R.id.iv_search_keyword_clear, R.id.iv_back_pic, R.id.iv_animation_delete})
    public void onClickView(View view) {
        // ButterKnife handler for all the listed ids; each click blocks repeat clicks on that view
        // for 2 seconds before it is dispatched.
        if (view == null) return;
        // 设置2s间隔
        ClickUtils.preventRepeatClick(view, 2000L);
        switch (view.getId()) {
            case R.id.iv_back_pic:
                mActivity.finish();
                break;
            case R.id.tv_map_find_house:
                ClickUtils.preventRepeatClick(view, 2000L);
                onMapFindHouseClick();
                break;
            case R.id.bt_again_load:
                scrollToTopAndReload();
                break;
            case R.id.tv_choose_city:
                onChooseCityClick();
                break;
            case R.id.tv_search_bar_content:
            case R.id.tv_search:
                onSearchClick();
                break;
            case R.id.iv_search_keyword_clear:
                // Clearing the keyword posts the clear event and restarts HomeActivity on tab 1
                // instead of editing this page's state.
                EventBus.getDefault().post(new EventBusBean(Constants.KEY_CLEAR_SEARCH));
                HomeActivity.startWithTab(getActivity(), 1, showChangeCityButton);
                break;
            case R.id.iv_seek_entrance:
                // Group B opens the guide only when the last response carried an intelligent
                // config with info; otherwise the click does nothing. Other groups open
                // help-find-room and track the click.
                if("B".equals(AbTestUtils.getGroup(pageId))){
                    if (houseListEntity != null && houseListEntity.getIntelligentConfig()!=null && houseListEntity.getIntelligentConfig().getInfo()!=null)
                        GuideReporter.open(mContext,pageId);
                } else {
                    ActivityUtils.startHelpFindRoom(getContext());
                    trackHelpEntryClick();
                }

                break;
            case R.id.iv_animation_delete:
                // The close icon returns the panel in 600ms, faster than the 2000ms automatic
                // return, and tracks the close.
                slideInAnimation(600);
                trackCloseClick();
                break;
        }
    }


    /**
     * Animates to translationX 0 from wherever the panel is, so it also works when called while
     * the panel is already in place.
     */
    public void slideInAnimation(long duration) {
        if (mLLAnimation != null) {
            mLLAnimation.animate()
                    .translationX(0)
                    .setDuration(duration)
                    .start();
        }
    }

    public void slideOutAnimation() {
        // Has three gates: the saved shunt_window value equals B, the panel exists, and
        // ServiceFlags enables the float window. When all pass, it disables further automatic
        // slides, tracks the show and moves the panel 225dp to the left over 2000ms, about 675 px
        // at density 3.
        if(SPUtils.getString("shunt_window").equals("B") && mLLAnimation != null && ServiceFlags.isFloatWindowEnabled()){
            isAutoSlideEnabled = false; // 关键：防止重复触发
            ActionTracker.trackFloatWindowShow(pageId,pageId,"2");
            // 向左侧滑出
            int moveDistance = SizeUtils.dp2px(225);
            mLLAnimation.animate()
                    .translationX(-moveDistance)
                    .setDuration(2000)
                    .start();
        }
    }

    /**
     * 重试请求并滚动到顶
     */
    private void scrollToTopAndReload() {
        // Scrolls to the top, sets the presenter's firstLoad flag and restarts from the condition
        // request, so the list reloads through onFilterConditionLoaded.
        mHouseListView.scrollToPosition(0);
        if (mPresenter != null) {
            mPresenter.firstLoad = true;
            mPresenter.requestFilterCondition();
        }
    }

    /**
     * 显示网络异常布局
     */
    @Override
    public void showNoNetworkView() {
        // With the menu closed, the no-network layout replaces the refresh layout. With the menu
        // open, only isNoNetworkShown is set, and onFilterStateChanged shows the view when the
        // menu closes.
        if (mNoNetLayout == null || mRefresh == null) return;
        if (mFilterMenu.isClosed()) {
            mRefresh.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
        } else {
            // 标记网络异常，菜单收起后再显示
            isNoNetworkShown = true;
        }
    }

    /**
     * 隐藏网络异常布局
     */
    @Override
    public void hideNoNetworkView() {
        // Restores the list, ends any pending load-more so its footer stops, and clears the
        // deferred flag.
        if (mNoNetLayout != null && mRefresh != null) {
            mRefresh.setVisibility(View.VISIBLE);
            mRefresh.finishLoadMore();
            mNoNetLayout.setVisibility(View.GONE);
            isNoNetworkShown = false;
        }
    }

    /**
     * 获取FragmentManager
     * @return FragmentManager
     */
    @Override
    public FragmentManager getSupportFragmentManagerOrNull() {
        // Returns null while no activity is attached.
        if (getActivity() == null) {
            return null;
        } else {
            return getActivity().getSupportFragmentManager();
        }
    }

    /**
     * 获取当前的Activity
     * @return FragmentActivity
     */
    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * 刷新或加载结束后的回调
     * @param enable
     */
    @Override
    public void onRefreshComplete(boolean enable) {
        // Both finish calls run on every result. enable true turns load-more on, while false marks
        // the end of the data so the footer stops offering more pages.
        if (mRefresh != null) {
            mRefresh.finishLoadMore(true);
            mRefresh.finishRefresh(true);
            if (enable) {
                mRefresh.setEnableLoadMore(enable);
            } else {
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the saved city on each resume, defaulting to 北京, so a choice made elsewhere shows
        // on return; setUserVisibleHint repeats this when the page becomes visible.
        String cityName = (String)SPUtils.get(getActivity(), SPUtils.KEY_CITY_NAME, "北京");
        mChooseCityText.setText(cityName);
    }

    @Override
    public void showLoading() {
        if (isPageVisible) {
            // The loading dialog is shown only while the page is visible.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses whether or not the page is visible, so a dialog shown before the page was
        // hidden still closes.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            String cityName = (String)SPUtils.get(getActivity(), SPUtils.KEY_CITY_NAME, "北京");
            mChooseCityText.setText(cityName);
        }
    }

    /**
     * 显示消息
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // A null message throws from Preconditions before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    /**
     * EventBus简单使用
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean event) {
        // Runs on the main thread. On city_changed it requests a location, clears the list and
        // maps, drops the JSON filter and keyword, scrolls to the top and restores the search hint
        // and tab look. It then restarts from the condition request so the new city's conditions
        // rebuild the maps, and hides an open style-B pop.
        if ("city_changed".equals(event.getKey())) {
            LocationUtils.requestLocation(true, false, null);
            // 选择城市后刷新数据
            String cityName = (String)SPUtils.get(getActivity(), SPUtils.KEY_CITY_NAME, "北京");
            mPresenter.clearItems();
            mChooseCityText.setText(cityName);

            // 清空filterMap和sortMap
            filterMap.clear();
            sortMap.clear();
            // 清空过滤条件后，更改了城市时，默认不跳转
            skipFilterText = "";
            // 清空关键字
            searchKeyword = "";

            // 房源列表置顶
            mHouseListView.scrollToPosition(0);
            // 搜索置为默认
            mSearchBarContent.setText("请输入楼盘名或区域名");
            mSearchBarContent.setTextColor(getResources().getColor(R.color.color_c4cbcc));
            mIvSearchClear.setVisibility(View.GONE);

            // 重置排序和全部筛选
            resetFilterViews();
            // 重新拉去筛选条件和列表数据
            if (mPresenter != null) {
                mPresenter.requestFilterCondition();
                if (mPresenter.adapter != null) {
                    mPresenter.adapter.setKeyword("");
                }
            }

            if (popViewStyleB != null && popViewStyleB.isShowing()) {
                popViewStyleB.hide();
            }
        } else if ("event_bus_key_guarantee_ab_test".equals(event.getKey())) {
            // The ab-test event only re-evaluates the banner for the possibly changed group.
            refreshBanner();
        }
    }

    /**
     * 帮助找房图标点击埋点
     */
    private void trackHelpEntryClick(){
        // Double-brace map: an anonymous HashMap subclass filled in its initializer with the
        // source page, floating-window module, entry item and target page.
        EventTracker.track("e_click_help_find_room_entry", new HashMap<String, Object>() {
            {
                put("fromPage", pageId);//来源页面
                put("fromModule", "m_floating_window");//来源模块
                put("fromItem", "i_help_find_room_entry");//来源元素
                put("toPage", "p_help_find_room");//目标页面
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the search-result page records view time: the start time is taken here and the page
        // start is reported.
        if ("p_project_search_result_list".equals(pageId)) {
            //记录当前时间
            startTimeMillis = System.currentTimeMillis();
            //上报页面浏览
            PageStatsUtils.onPageStart(pageId, new HashMap<>());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if ("p_project_search_result_list".equals(pageId)) {
            //记录当前时间
            stopTimeMillis = System.currentTimeMillis();
            // view_time is stop minus start in milliseconds, so a page started at 10000 and
            // stopped at 25000 reports 15000.
            EventTracker.track("e_page_quit", new HashMap<String, Object>() {
                {
                    put("fromPage", pageId);
                    put("toPage", pageId);
                    put("view_time", stopTimeMillis - startTimeMillis);
                }
            });
        }
    }

    /**
     * 上拉加载更多
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // false asks the presenter for the next page with the same maps and keyword; the
            // pull-up is then tracked.
            mPresenter.loadHouseList(false, filterMap, searchKeyword);
            Map<String, Object> properties = new HashMap<>();
            properties.put("fromPage", pageId);
            properties.put("toPage", pageId);
            EventTracker.track("e_pull_up_project_list", properties);
        }
    }

    /**
     * 下拉刷新房源列表
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // true reloads from the first page with the current filters and keyword.
            mPresenter.loadHouseList(true, filterMap, searchKeyword);
        }
    }

    /**
     * 帮助找房图标关闭按钮点击埋点
     */
    private void trackCloseClick(){
        EventTracker.track("e_click_close", new HashMap<String, Object>() {
            {
                put("fromPage", pageId);//来源页面
                put("fromModule", "m_floating_window");//来源模块
                put("fromItem", "i_close");//来源元素
                put("toPage", pageId);//目标页面
            }
        });
    }
    /**
     * 选择城市点击
     */
    private void onChooseCityClick() {
        mFilterMenu.closeMenu();
        EventTracker.track("e_click_select_city_entry", new HashMap<String, Object>() {
            {
                put("fromPage", pageId);
                put("fromModule", "m_top_bar");
                put("fromItem", "i_select_city_entry");
                put("toPage", "p_select_city");
            }
        });
        FlutterNavigator.openCitySelect(mContext, pageId);
    }

    /**
     * 搜索按钮点击
     */
    private void onSearchClick() {
        String searchEntryId = "m_top_bar";
        Map<String,Object> props = new HashMap<>();
        props.put("fromPage", pageId);
        props.put("fromModule", searchEntryId);
        props.put("fromItem", "i_click_search_entry");
        props.put("toPage", "p_project_search");
        EventTracker.track("e_click_search_entry", props);
        HomeActivity.startWithTab(getActivity(), 1, showChangeCityButton);
    }
    /**
     * 地图看房点击
     */
    private void onMapFindHouseClick() {
        EventTracker.track("e_click_map_room_entry", new HashMap<String, Object>() {
            {
                put("fromPage", pageId);
                put("fromModule", "m_top_bar");
                put("fromItem", "i_map_room_entry");
                put("toPage", "p_map_find_room");
            }
        });
        ActivityUtils.startMapFindHouse(mContext);
    }

    /**
     * 上报e_filter_project
     * @param count
     */
    private void trackFilterResult(int count) {
        // 筛选和搜索都不存在的情况下不上报
        if (filterMap.size() == 0 && TextUtils.isEmpty(searchKeyword)) {
            // Skips the report when there is neither a filter nor a keyword; a map holding only s
            // still reports.
            return;
        }
        Map<String, Object> props = new HashMap<>();
        props.put("fromPage", pageId);
        props.put("fromItem", "i_filter_project");
        props.put("toPage", pageId);
        // Multi-option keys send their whole value list.
        if (filterMap.containsKey("a")) props.put("district", filterMap.get("a"));
        if (filterMap.containsKey("b")) props.put("subway", filterMap.get("b"));
        if (filterMap.containsKey("i")) props.put("loop", filterMap.get("i"));
        if (filterMap.containsKey("f")) props.put("unit_price", filterMap.get("f"));
        // Range keys are reported only when they hold an entry, which is the combined
        // "min,max" string.
        if (filterMap.containsKey("ff") && filterMap.get("ff").size() > 0) props.put("input_unit_price", filterMap.get("ff").get(0));
        if (filterMap.containsKey("c")) props.put("whole_price", filterMap.get("c"));
        if (filterMap.containsKey("cc") && filterMap.get("cc").size() > 0) props.put("input_total_price", filterMap.get("cc").get(0));
        if (filterMap.containsKey("d")) props.put("house_type", filterMap.get("d"));
        if (filterMap.containsKey("j")) props.put("sale_status", filterMap.get("j"));
        if (filterMap.containsKey("e")) props.put("project_type", filterMap.get("e"));
        if (filterMap.containsKey("g")) props.put("proportion", filterMap.get("g"));
        if (filterMap.containsKey("gg") && filterMap.get("gg").size() > 0) props.put("input_proportion", filterMap.get("gg").get(0));
        if (filterMap.containsKey("h")) props.put("features", filterMap.get("h"));
        if (filterMap.containsKey("l")) props.put("brand_developer", filterMap.get("l"));
        if (filterMap.containsKey("n")) props.put("project_open_time", filterMap.get("n"));
        // The sort key sends only its first entry.
        if (filterMap.containsKey("s") && filterMap.get("s").size() > 0) props.put("filter_sort", filterMap.get("s").get(0));
        // result_cnt and query are added to every report that gets this far, and query may be
        // empty or null.
        props.put("result_cnt", count);
        props.put("query", searchKeyword);
        EventTracker.track("e_filter_project", props);
    }

    /**
     * 应用搜索框的样式
     * @param color
     */
    private void applySearchStyle(int color) {
        // Search box: 20dp corners, a 1dp stroke in the theme color and a transparent fill. The
        // button uses the same radius filled with that color.
        if (mSearchBg != null) {
            // 设置搜索框的背景样式
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setCornerRadius(SizeUtils.dp2px(20));
            bgDrawable.setStroke(SizeUtils.dp2px(1), color);
            bgDrawable.setColor(Color.TRANSPARENT);
            mSearchBg.setBackground(bgDrawable);

            // 设置搜索按钮的样式
            GradientDrawable buttonDrawable = new GradientDrawable();
            buttonDrawable.setCornerRadius(SizeUtils.dp2px(20));
            buttonDrawable.setColor(color);
            mSearchButton.setBackground(buttonDrawable);
        }
    }

    /**
     * 恢复底色
     */
    private void applyDefaultSearchStyle() {
        // Default drawables restore the usual look when no theme is active.
        if (mSearchBg != null) {
            // 设置搜索框的背景样式
            mSearchBg.setBackgroundResource(R.drawable.shape_stroke_30d0f3_bg_0000000);
            // 设置搜索按钮的样式
            mSearchButton.setBackgroundResource(R.drawable.shape_gradient_00c0eb_47b3e3_radius20);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the theme listener registered in setupHouseList, so StatusManager no longer
        // calls back into this fragment.
        super.onDestroy();
        // 释放换肤监听注册列表
        StatusManager.getInstance().removeListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }
}
