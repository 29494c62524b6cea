/*
 * Runs the app's home screen: an injected presenter loads a header entity, a paged house list,
 * browse history and a server config, and the callbacks below turn them into rows of one list held
 * by the injected adapter. Dagger injection in setupFragmentComponent must happen before initData,
 * which builds the dialog, list, refresh footer, listeners and location check in that order. The
 * fields mCurrentPage, filter, IS_ADD_FIND_HOUSE and mHomeNewPageDataList are shared by first
 * loads, load-more and filter changes. EventBus keys and the retry button reset state through
 * clearHomeData and reload through getPageData. Scrolling shrinks and fades the title bar, and the
 * config callback may start a delayed forced login or open a stored scheme.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.di.component.DaggerHomeNewComponent;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.LocationTipDialogHelper;
import com.telroro.kanjiaestate.utils.LoginStyleHelper;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TanCengDataHelper;
import com.telroro.kanjiaestate.utils.TancenHelperB;
import com.telroro.kanjiaestate.utils.TancengHelper;
import com.telroro.kanjiaestate.widget.config.ConfigPopupInputPhoneNo;
import com.telroro.kanjiaestate.widget.config.ConfigPopupRecommend;
import com.telroro.kanjiaestate.widget.custom.CustomHomeFooterView;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@SensorsDataFragmentTitle(title = "首页")
public class HomeNewFragment extends AppBasicFragment<HomeNewPresenter> implements HomeNewContract.View, View.OnClickListener, HomeNewPagerAdapter.OnItemCheckedButtonListener {

    /**
     * Created by the Dagger component in setupFragmentComponent, so it is null until injection
     * runs; it holds the row list, the footer views and the browse-history data that the callbacks
     * below push into it.
     */
    @Inject
    HomeNewPagerAdapter  mHomeNewPagerAdapter;
    /**
     * Injected alongside the adapter and handed to ArmsUtils.configRecyclerView in
     * initRecycleView.
     */
    @Inject
    CustomHomeLinearLayoutManager mLayoutManager;
    /**
     * ButterKnife binds these views from fragment_home_new. The left location cluster belongs to
     * the expanded title bar and the right one to the collapsed bar, and titleAlphaChange
     * cross-fades between the two.
     */
    @BindView(R.id.cl_location_left)  ConstraintLayout clLocationLeft;
    @BindView(R.id.tv_location_left)  TextView tvLocationLeft;
    @BindView(R.id.iv_location_icon_left)  ImageView ivLocationIconLeft;
    @BindView(R.id.cl_search_bar)  ConstraintLayout clSearchBar;
    @BindView(R.id.tv_search_bar)  TextView tvSearchBar;
    @BindView(R.id.cl_location_right)  ConstraintLayout clLocationRight;
    @BindView(R.id.tv_location_right)  TextView tvLocationRight;
    @BindView(R.id.iv_location_icon_right)  ImageView ivLocationIconRight;
    /**
     * The single list that shows the header row, the slogan row, house rows and any footer, all
     * fed from mHomeNewPageDataList.
     */
    @BindView(R.id.rv_recycleView)  RecyclerView mRecycleView;
    /**
     * Used only for load-more: onRefresh does nothing, and load-more is switched on or off from
     * the hasmore flag of each list response.
     */
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    /**
     * Shown by ScrollListener once the list's vertical scroll offset reaches 1000 px, and hidden
     * below that.
     */
    @BindView(R.id.iv_home_to_up) ImageView ivHomeToUp;
    private boolean isFragmentShow;
    /**
     * Made visible by getHomeNewPageDataFail and hidden again whenever getHomePageDataSuccess
     * runs.
     */
    public  @BindView(R.id.ll_no_net)    LinearLayout  llNoNet;  //没有网络返回按钮
    /**
     * Retry button; onClick reloads everything only when a network connection is reported.
     */
    @BindView(R.id.bt_again_load)   Button  btAgainLoad;
    /**
     * Its alpha falls from 255 to 0 as the title bar collapses, while ivLogoSmall rises from 0 to
     * 255.
     */
    @BindView(R.id.iv_logo)    ImageView ivLogo;
    @BindView(R.id.iv_logo_small)   ImageView ivLogoSmall;
    /**
     * Its height is captured once as the maximum and then reduced by up to 70 dp in proportion to
     * scroll.
     */
    @BindView(R.id.cl_title_bar)    ConstraintLayout clTitleBar;

    /**
     * Reused layout params that titleAlphaChange reads, edits and sets back on every scroll step.
     */
    ConstraintLayout.LayoutParams clSearchBarLayoutParams;
    ViewGroup.LayoutParams clTitleBarLayoutParams;
    /**
     * Reloaded from resources on each titleAlphaChange call and set as the search text's left
     * icon, grey when fully collapsed.
     */
    Drawable searchDrawableleft;
    Drawable  searchDrawableleftGrey;

    private  ImageLoader mImageLoader;
    /**
     * One-based page index sent with each list request. It is reset to 1 by getPageData and
     * resetHomeRecommendListData and incremented in onLoadMore, and getHomePageDataSuccess treats
     * the value 1 as a fresh load.
     */
    private  int mCurrentPage = 1;
     /**
      * Last header entity received; its jingang data, search placeholder and popup data are read
      * right after it is stored.
      */
     private  HomeNewFragmentEntity  mHomeData;
    /**
     * Backing rows given to the adapter through setNewData: type 0 wraps the jingang data, type 15
     * the slogan and type 16 a GlobalHouseEntity.
     */
    private ArrayList<HomeNewFragmentEntity> mHomeNewPageDataList;
     /**
      * Stays true until the slogan row has been inserted, so at most one slogan is added until
      * clearHomeData or resetHomeRecommendListData sets it back to true.
      */
     private  boolean  IS_ADD_FIND_HOUSE = true;
    /**
     * Zero means the full title bar height has not been captured yet; the first titleAlphaChange
     * call only records it and does not resize anything.
     */
    private  int  mTitleBarMaxHeight;

    /**
     * These four hold the search bar's starting height and margins, captured on the first posted
     * run in titleAlphaChange and used as the base for every later resize.
     */
    private  int mSearchBarMaxHeight;
    private  int  mSearchBarleftMargin;
    private  int  mSearchBarrightMargin;
    private  int   mSearchBarbottomMargin;
    /**
     * Once true, the default-branch forced login in getHomeConfigSuccess is skipped for the rest
     * of this fragment instance.
     */
    private boolean isShowLoginpage=false ;//是否展示过首页跳转登录页标志位
    /**
     * Set when a city_changed event arrives and never cleared, so the default-branch forced login
     * is skipped for the rest of this instance.
     */
    private boolean isCityChaned =false;//切换城市标志
    /**
     * Ensures the located-city toast appears only once per fragment instance.
     */
    private boolean isShowLocationCity =false;//是否展示当前定位城市标志
    /**
     * A plain cast of the host, so hosting this fragment in any other activity throws
     * ClassCastException in initData.
     */
    private MainActivity mainActivity;//主页

    /**
     * Sent with every list request. getPageData clears it in place, and resetHomeRecommendListData
     * replaces it with the map the adapter passes in, so a later clear also empties that same map
     * object.
     */
    private HashMap<String, Object> filter = new HashMap<>();  //首页筛选
    private int ivEntryRightMargin;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module wrapping this fragment as the view and fills the
        // @Inject fields; the adapter and layout manager used in initData come from here.
        DaggerHomeNewComponent
                .builder()
                .appComponent(appComponent)
                .homeNewModule(new HomeNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment machinery attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_home_new, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stored once here; the cast fails if the host is not MainActivity.
        mainActivity = ((MainActivity)getActivity());
        reportData();//上报数据
        //过期后重新上报
        long expire_day = (long)SPUtils.get(getActivity(),"expire_day",0L);
        if((expire_day == 0L || (expire_day < System.currentTimeMillis())) && mPresenter != null){
            mPresenter.uploadAppData();
        }
        // The loading dialog must exist before initRecycleView, because getPageData there starts
        // presenter requests that may call showLoading.
        initPagerLayout();
        initRecycleView();
        initHeadAndBottomView();
        initListener();
        // Runs last so the location callback finds the list and title views already set up.
        checkCityLocation();//定位城市
    }

    // 上报数据
    private void reportData(){
        getActivity();
    }

    /**
     * Created in initPagerLayout, toggled by showLoading and hideLoading, and dismissed in
     * onDestroy.
     */
    private   LoadingDialog mLoadingDialog;
    /***
     * description: 初始化PagerLayout
     */
    private void initPagerLayout() {
        // Built on the host activity from getActivityContext, so initData must run while the
        // fragment is attached.
        mLoadingDialog = new LoadingDialog(getActivityContext());
    }

    private void initRecycleView() {
        // The list must exist before getPageData below, because its callbacks append rows to it.
        mHomeNewPageDataList = new ArrayList<>();//首页数据封装
        ArmsUtils.configRecyclerView(mRecycleView,mLayoutManager);
        mRecycleView.setAdapter(mHomeNewPagerAdapter);
        // Starts the first load of header, list, splash ad, config and browse history.
        getPageData();
    }

    private void initHeadAndBottomView() {
        // The custom footer shows load-more progress. Header drag rate 1 limits a pull to the
        // header's own height.
        refresh.setRefreshFooter(new CustomHomeFooterView(mContext));
        refresh.setEnableLoadMore(true);
        //改变百分比
        refresh.setHeaderMaxDragRate(1);

    }
    private void initListener() {
        // Both location clusters, the search bar, retry and back-to-top buttons all go to onClick,
        // which switches on the view id.
        clLocationLeft.setOnClickListener(this);
        clLocationRight.setOnClickListener(this);
        clSearchBar.setOnClickListener(this);
        mRecycleView.addOnScrollListener(new ScrollListener());
        // Filter buttons inside the adapter come back through onItemCheckedButton.
        mHomeNewPagerAdapter.setOnItemCheckedButtonListener(this);
        btAgainLoad.setOnClickListener(this);
        ivHomeToUp.setOnClickListener(this);
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(mPresenter!=null) {
                    buryPointHomeUpProjectList();
                    mCurrentPage = mCurrentPage + 1;
                    getHomePageListData(mCurrentPage, filter, false);
                }
            }
            // Left empty, so pulling down only moves the header and loads nothing.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }


    /**
     * Returns the list to its first-load state: footers and rows removed, browse history emptied,
     * first-load and animation flags on, load-more reopened and slogan insertion rearmed. Does
     * nothing if the adapter was never injected, and callers follow it with getPageData.
     */
    private  void  clearHomeData(){
        if(mHomeNewPagerAdapter != null){
            mHomeNewPagerAdapter.removeAllFooterView();
            if(mHomeNewPageDataList != null){
                mHomeNewPageDataList.clear();
            }
            if(mHomeNewPagerAdapter.getHomeBrowseHistoryRes() != null){
                if(mHomeNewPagerAdapter.getHomeBrowseHistoryRes().getList() != null){
                    // Empties the list inside the history response held by the adapter before
                    // clearing the adapter's reference to it.
                    mHomeNewPagerAdapter.getHomeBrowseHistoryRes().getList().clear();
                }
                mHomeNewPagerAdapter.setBrowseHistoryData(null);
            }
            mHomeNewPagerAdapter.setIsAnimStart(true);
            mHomeNewPagerAdapter.setFirstLoading(true);

            //重置加载更多状态
            if(refresh != null){
                // Ends any load-more animation still running before load-more is enabled again.
                refresh.finishLoadMore();
                refresh.setEnableLoadMore(true);
            }
            IS_ADD_FIND_HOUSE =true;
            mHomeNewPagerAdapter.notifyDataSetChanged();
        }
    }

    /***
     * description: 初始化首页数据
     */
    private void getPageData() {
        mCurrentPage = 1;//初始化类型
        tvLocationLeft.setText((String)SPUtils.get(mContext,SPUtils.CITY_NAME,"北京"));
        tvLocationRight.setText((String)SPUtils.get(mContext,SPUtils.CITY_NAME,"北京"));
        if(mPresenter!=null) {
                // Clears the map in place; if it is the adapter's own filter map from
                // onItemCheckedButton, that map is emptied too.
                filter.clear();
                mPresenter.getHomeAllPageData(filter);//获取头部数据 和 列表数据
                mPresenter.getSplashAD();//闪屏页广告
                mPresenter.getConfig();//获取首页配置
        }
        // Runs even without a presenter because getBrowseIds checks for one itself.
        getBrowseIds();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before injection or view creation, which is why each adapter use
        // below checks for null.
        super.setUserVisibleHint(isVisibleToUser);
        this.isFragmentShow = isVisibleToUser;
        if (isVisibleToUser) {
            // Popups are re-evaluated every time the page becomes visible, and showPopup shows one
            // only while the fragment is visible and attached.
            handlePopup();
            if(mHomeNewPagerAdapter!=null){
                //开启定时切换效果
                if(mHomeNewPagerAdapter.getHouseOperateTitleView() != null)
                    mHomeNewPagerAdapter.getHouseOperateTitleView().autoChange();
            }
        }else{
            if(mHomeNewPagerAdapter!=null){//取消定时运动效果
                if(mHomeNewPagerAdapter.getHouseOperateTitleView() != null)
                    mHomeNewPagerAdapter.getHouseOperateTitleView().cancelAutoChange();
            }
        }
    }

    @Override
    public void onPause() {
        // Stops the adapter's timed title switching while the page is paused; onResume starts it
        // again.
        super.onPause();
        if(mHomeNewPagerAdapter!=null){//取消定时运动效果
            if(mHomeNewPagerAdapter.getHouseOperateTitleView() != null)
                mHomeNewPagerAdapter.getHouseOperateTitleView().cancelAutoChange();
        }
    }

    @Override
    public void onStop() {
        // Ends a pending load-more and re-enables it, so the footer is not left in a loading state
        // after the page stops.
        super.onStop();
        if(refresh != null){
            refresh.finishLoadMore();
            refresh.setEnableLoadMore(true);
        }
    }

    /***
     * description: 获取分页数据  列表
     */
    private void getHomePageListData(int currentPage,HashMap<String, Object> filter,boolean showDialog) {
        if(mPresenter!=null) {
                mPresenter.getHomePageListData(currentPage,filter,showDialog);
        }
    }

    @Override
    public void onResume() {
        // Restarts the timed title switching and refreshes browse history, so rows viewed
        // elsewhere appear when the user comes back.
        super.onResume();
        if(mHomeNewPagerAdapter!=null){//开启定时切换效果
            if(mHomeNewPagerAdapter.getHouseOperateTitleView() != null)
                mHomeNewPagerAdapter.getHouseOperateTitleView().autoChange();
        }
        getBrowseIds();
    }

    /**获取首页浏览历史数据*/
    public void getBrowseIds(){
        if(mPresenter != null){
            mPresenter.getBrowsingHistoryData();//获取首页浏览历史数据
        }
    }


    /***
     * description: eventBus接收参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBus) {
        if ("city_changed".equals(eventBus.getKey())) {
            // Set before the reload so the default forced-login branch in the next config callback
            // is skipped.
            isCityChaned =true;
            clearHomeData();
            getPageData();//首页的刷新
            // Refreshes the analytics super-properties so later events carry the new city.
            StatisticInit.refreshSuperProperties();//切换城市设置公共字段
        }else if("notify-saved".equals(eventBus.getKey())){
            //通知刷新列表数据
            if(mHomeNewPagerAdapter != null){
                // Only redraws the existing rows; no data is requested.
                mHomeNewPagerAdapter.notifyDataSetChanged();
            }
        }else if("update_browingHistory_data".equals(eventBus.getKey())){
            //游览历史数据 通知刷新接口数据
            getBrowseIds();
        }else if("updata_home".equals(eventBus.getKey())){
            //更新首页数据
            clearHomeData();
            getPageData();
        } else if ("projectId".equals(eventBus.getKey())) {
            // 关注楼盘
            if (mPresenter != null) {
                // Passes the event's string and position through to the presenter; its success
                // callback, getRecommendItemLikeSuccess, does nothing here.
                String projectId = eventBus.getString();
                int type = eventBus.getPosition();
                mPresenter.getRecommendItemLike(projectId, 1, 1, type);
            }
        } else if ("logout".equals(eventBus.getKey())) {
            // Clears shown history only when the adapter holds a non-empty history list.
            if(mHomeNewPagerAdapter != null && mHomeNewPagerAdapter.getHomeBrowseHistoryRes() != null
                    && mHomeNewPagerAdapter.getHomeBrowseHistoryRes().getList().size()>0){//退出登录清除游览历史数据,刷新浏览历史adapter
                mHomeNewPagerAdapter.getHomeBrowseHistoryRes().getList().clear();
                mHomeNewPagerAdapter.setBrowseHistoryData(null);
                mHomeNewPagerAdapter.notifyDataSetChanged();
            }
        } else if ("notify_love".equals(eventBus.getKey())){
            // 清除首页，更新
            clearHomeData();
            getPageData();
        }
    }

    @Override
    public void showLoading() {
        // Checks isShowing first so repeated requests don't show the same dialog twice.
        if(mLoadingDialog != null){
            if(!mLoadingDialog.isShowing())
                mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is currently showing.
        if(mLoadingDialog != null){
            if(mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent, then starts it through the ArmsUtils helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public Context getContextInstance() {
        // Both context getters return the host activity, which is null while the fragment is
        // detached.
        return  getActivity();
    }

    @Override
    public FragmentActivity getActivityContext() {
        return  getActivity();
    }

    //首页数据
    @Override
    public void getHomePageDataSuccess(HomeNewFragmentEntity homeNewFragmentEntity, HomeNewFragmentListDataEntity listDataEntity) {
        // Page 1 means a fresh load or a filter change, so the listing rows of the previous query
        // must go while header rows stay.
        if(mCurrentPage == 1){//刷新数据时，清除已经有数据的adapter
            removeRecommendData();
            if(mHomeNewPagerAdapter != null){
                mHomeNewPagerAdapter.notifyDataSetChanged();
            }
        }
        if(homeNewFragmentEntity != null){
            mHomeData = homeNewFragmentEntity;
            // With a new header entity the whole list is rebuilt, so header rows are never
            // duplicated.
            if(mHomeNewPageDataList != null) mHomeNewPageDataList.clear();//首页数据跟新
            //金刚区的封装
            HomeNewFragmentEntity.JingangInfoA jgA = mHomeData.getJgA();
            // The jingang row is added only when its entry list is non-empty.
            if(jgA != null && jgA.getJingangA() != null && jgA.getJingangA().size()> 0){
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(0,jgA));
            }
            if(!TextUtils.isEmpty(mHomeData.getSearchplaceholder())){
                // The placeholder is saved only when non-empty, so an empty one keeps the
                // previously stored text.
                SPUtils.put(getActivity(), SPUtils.HOME_CONTENT,mHomeData.getSearchplaceholder());
            }

            if(tvSearchBar != null && mHomeData.getSearchplaceholder() != null
                    && !TextUtils.isEmpty(mHomeData.getSearchplaceholder())){
                tvSearchBar.setText(mHomeData.getSearchplaceholder());
            }

            // Posts a phone_number key with no payload each time a header entity arrives.
            EventBus.getDefault().post(new EventBusBean("phone_number"));
            // 获取首页弹层数据
            if (mHomeData.getTanceng() != null) {
                // The popup data is parked in the shared singleton first, because handlePopup
                // reads it from there and not from mHomeData.
                TanCengDataHelper.getInstance().putTanCengBean(mHomeData.getTanceng());
                handlePopup();
            }
        }

        if(listDataEntity != null){
            // Any list response ends the load-more animation, whatever it contains.
            if(refresh != null) refresh.finishLoadMore(true);
            // Any value other than 1 is treated as the end of the list.
            if(1 == listDataEntity.getHasmore()){//1显示更多 ；0没有更多
                if(refresh != null) refresh.setEnableLoadMore(true);
            }else{
                if(refresh != null) refresh.setEnableLoadMore(false);
                //添加无更多数据的footer布局
                mHomeNewPagerAdapter.removeAllFooterView();
                mHomeNewPagerAdapter.addFooterView(RecommendFootView());
            }
        }

        // Any success callback hides the no-network layout, even one carrying only list data.
        if(llNoNet != null) llNoNet.setVisibility(View.GONE);

        // List items are appended after any header entry, also when there is none.
        if(mHomeNewPageDataList != null){
            if(listDataEntity != null){
                List<GlobalHouseEntity> listdata = listDataEntity.getList();
                HomeNewFragmentListDataEntity.projectListSloganInfo proList = listDataEntity.getProjectlistslogan();
                if(listdata != null && listdata.size()>0){
                    for (int i = 0; i < listdata.size(); i++) {
                        // The index is per response, not overall. For example, a 10-item page with
                        // the flag set gives eight houses, the slogan, then the last two houses. A
                        // 5-item first page adds no slogan, and the next page inserts it before
                        // its own ninth item.
                        if(i == 8 && IS_ADD_FIND_HOUSE){
                            IS_ADD_FIND_HOUSE =false;
                            mHomeNewPageDataList.add(new HomeNewFragmentEntity(15,proList));
                        }
                        mHomeNewPageDataList.add(new HomeNewFragmentEntity(16,listdata.get(i)));
                    }
                }
            }
            if(mHomeNewPagerAdapter != null){
                // The full backing list is handed over every time, not only the newly added rows.
                mHomeNewPagerAdapter.setNewData(mHomeNewPageDataList);
            }
        }
    }
    private View  RecommendFootView() {
        // Inflated with a null parent; the adapter that adds it as a footer supplies its
        // placement.
        return  LayoutInflater.from(mContext).inflate(R.layout.home_recommend_foot_view,null); //底部数据
    }

    /***
    * description: 获取浏览历史数据
    */
    @Override
    public void getBrowHistoryData(HomeNewFragmentBrowingHistoyEntity homeNewFragmentBrowingHistoyEntity) {
        if(homeNewFragmentBrowingHistoyEntity != null ){
            List<BrowingHistoryList> browingHistoryLists = homeNewFragmentBrowingHistoyEntity.getList();
            if(browingHistoryLists != null && browingHistoryLists.size()>0){
                //有数据再显示
                mHomeNewPagerAdapter.setBrowseHistoryData(homeNewFragmentBrowingHistoyEntity);
                mHomeNewPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getHomeConfigSuccess(HomeNewFragmentConfigEntity configEntity) {
        if(configEntity == null){
            return;
        }

        Constants.appConfig = configEntity;
        Gson gson  = new Gson();
        SPUtils.put(mContext, SPUtils.CHNNEL_ID,configEntity.getChannel().getChannelId());//渠道id
        String channelName = configEntity.getChannel().getChannelName();
        SPUtils.put(mContext, SPUtils.CHNNEL_NAME,channelName);
        SPUtils.put(mContext, SPUtils.PHONE,configEntity.getChannel().getPhone());
        SPUtils.put(mContext, SPUtils.COMPLAINT_PHONE,configEntity.getComplaintPhone());
        SPUtils.put(mContext, SPUtils.HOME_HEADER_LIST,configEntity.getHeaderlisturl());

        // The share-channel object is stored as a JSON string built by Gson.
        String stringShareInfo = gson.toJson(configEntity.getShareChannel());
        SPUtils.put(mContext, SPUtils.SHARE_CHANNEL,stringShareInfo);

        SPUtils.put(mContext, "license_url",configEntity.getStatementurl());
        SPUtils.put(mContext, SPUtils.BANNER_CANJIA,configEntity.getAboutjuliurl());
        SPUtils.put(mContext, SPUtils.FEEDBACK_PHONE, configEntity.getFeedbackphone());
        SPUtils.put(mContext, SPUtils.ADVICE_URL, configEntity.getAdviceurl());
        SPUtils.put(mContext, SPUtils.IS_FLASH_LOGIN, configEntity.getIsFlashLogin());

        saveCityCoordinate(configEntity.getCityCoordinate());

        saveSurvey(configEntity);//保存调研页面数据

        SPUtils.put(mContext, SPUtils.JD_CARD, GsonUtils.toJson(configEntity.getJdcard()));

        SPUtils.put(mContext, "ab_test_type", configEntity.getAbTestType());
        // Posts the guarantee A/B type so listeners elsewhere get the value just saved.
        EventBus.getDefault().post(new EventBusBean("event_bus_key_guarantee_ab_test",configEntity.getAbTestType()));

        SPUtils.put(mContext, "ab_test_video", configEntity.getVideoShow());
        //首页跳转登录页的次数
        int times = (int) SPUtils.get("login_times", 0);

        boolean login_success_flag = (boolean) SPUtils.get("login_success_flag",false);//登录成功标志


        // 获取abtest
        String loginStyle = ABTestHelper.getHomeLoginStyle("p_home");

        // Forced login is considered only for users who are not logged in.
        if (!LoginManager.isLogin()){
            String type = LoginStyleHelper.getInstance().checkLoginStyle(loginStyle);
            if(type.equals("B")){
                // In the B and C branches LoginStyleHelper's own counters decide whether to show;
                // after a jump the count and time are recorded.
                if (LoginStyleHelper.getInstance().showLoginBStyle()){
                    LoginStyleHelper.getInstance().putShowLoginTestBCount();
                    readyGoLogin();
                    LoginStyleHelper.getInstance().putLoginTime();
                }
            }else if (type.equals("C")){
                if (LoginStyleHelper.getInstance().showLoginCStyle()){
                    LoginStyleHelper.getInstance().putShowLoginTestCCount();
                    readyGoLogin();
                    LoginStyleHelper.getInstance().putLoginTime();
                }
            }else {
                // The default branch needs the server switch set to 1, fewer than three earlier
                // jumps, no earlier successful login, no city change and no earlier jump in this
                // instance.
                if ((configEntity.getIsjumplogin()==1) && (times<=2)&& !login_success_flag
                        && !isCityChaned && !isShowLoginpage) {
                    SPUtils.put(this.mContext, "login_times", times+1);
                    isShowLoginpage = true;
                    readyGoLogin();
                    LoginStyleHelper.getInstance().putLoginTime();
                }
            }
        }

        // Opens the activity each time a config with this switch set to 1 arrives.
        if (configEntity.getIsShowactivity() == 1) {
            Intent mIntent = new Intent(this.mContext, LoginJingDongActivity.class);
            this.mContext.startActivity(mIntent);
        }


        // A scheme saved in preferences; it is removed before navigating so it is handled only
        // once.
        String scheme = (String) SPUtils.get("scheme_content","");
        if (!TextUtils.isEmpty(scheme)) {

            SPUtils.remove(this.mContext,"scheme_content");
            //  跳转之前判断是否需要登录
            if (LoginManager.isNeedLogin(scheme)) {
                PageSkipUtils.BaseEventBean baseEvent = PageSkipUtils.getBaseEvent(scheme);
                LoginManager.checkLogin(mContext, 3, String.valueOf(baseEvent.op_type) , null, "p_home", new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginType) {
                        PageSkipUtils.onSkipByProtocol(HomeNewFragment.this.mContext, scheme);
                    }
                });
            } else {
                PageSkipUtils.onSkipByProtocol(this.mContext, scheme);
            }
        }
    }

    /**
     * 延迟跳到登录页面
     */
    private void readyGoLogin(){
        refresh.finishLoadMore();
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                enforceLogin();
            }
        },2000);
    }

    /**
     * Stores the four survey texts only when the survey names a city id; otherwise it removes them
     * so earlier survey text is not shown.
     */
    private void saveSurvey(HomeNewFragmentConfigEntity configEntity) {
        HomeNewFragmentConfigEntity.SurveyConfInfo surveyConfInfo = configEntity.getSurveyConfInfo();
        if (surveyConfInfo != null && !TextUtils.isEmpty(surveyConfInfo.getSurveyCityId())){
            SPUtils.put(mContext,"survey_title",surveyConfInfo.getSurveyTitle());
            SPUtils.put(mContext,"survey_content",surveyConfInfo.getSurveyContent());
            SPUtils.put(mContext,"survey_button_left",surveyConfInfo.getSurveyButtonLeft());
            SPUtils.put(mContext,"survey_button_right",surveyConfInfo.getSurveyButtonRight());
        }else{
            SPUtils.remove(mContext,"survey_title");
            SPUtils.remove(mContext,"survey_content");
            SPUtils.remove(mContext,"survey_button_left");
            SPUtils.remove(mContext,"survey_button_right");
        }
    }

    @Override
    public void getHomeNewPageDataFail() {
        if(llNoNet != null) llNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRecommendItemLikeSuccess(int type) {
    }
    /***
    * description: 保存城市坐标经纬度
    */
    private void saveCityCoordinate(String cityCoordinate) {
        SPUtils.put(mContext,"city_coordinate", cityCoordinate);
    }

    /***
    * description: 获取当前城市定位信息
    */
    private void checkCityLocation() {
        String[] deniePensions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        RxPermissions rxPermissions = new RxPermissions(this);
        //判断是否有权限
        List<String> permissionNoAllow = new ArrayList<>();
        for (String ds :deniePensions){
            boolean result  = rxPermissions.isGranted(ds);
            if(!result){
                permissionNoAllow.add(ds);
            }
        }
        //有未允许的权限时不定位
        if (!permissionNoAllow.isEmpty()) {
            return ;
        }
        // The listener is set before initLocation so the completion callback is not missed.
        LocationHelper.setOnLocationListener(new LocationHelper.OnLocationListener() {
            @Override
            public void onCompleted() {
                // Returns if the fragment was detached or another page is showing when location
                // completes.
                if (getActivity() == null) {
                    return;
                }
                // 不是当前页不处理
                if (!getUserVisibleHint()) {
                    return;
                }
                // Defaults to true, so the city-switch dialog shows only after false has been
                // stored under this key.
                boolean isSameCity = (boolean)SPUtils.get(mContext,"city_is_same",true);
                if (!isShowLocationCity && LocationHelper.sCurrentCityInfo != null
                        && LocationHelper.sCurrentCityInfo.data != null
                        && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_name)) {
                    Toast.makeText(BaseApplication.getInstance(), "当前定位城市:" + LocationHelper.sCurrentCityInfo.data.city_name, Toast.LENGTH_SHORT).show();
                    isShowLocationCity = true;
                }
                // 记录app上次进入的当前的sp
                LocationTipDialogHelper.getInstance().putToSp();

                // 展示定位切换提示
                if (!isSameCity && LocationTipDialogHelper.getInstance().getOutSp()
                        && LocationHelper.sCurrentCityInfo != null
                        && LocationHelper.sCurrentCityInfo.data != null
                        && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_id)
                        && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_name)) {
                    showLocationTipDialog(LocationHelper.sCurrentCityInfo.data.city_name);
                }
            }
        });
        LocationHelper.initLocation();

    }

    /**
     * Builds a two-button prompt from OutLoginDialog's builder: its text shows the located city,
     * its title view is hidden, and the current date is saved when it opens.
     */
    private void showLocationTipDialog(final String currentCityName) {
        buryShowGPSCitySureWindow();
        OutLoginDialog.Builder loginOutBuild = new OutLoginDialog.Builder(getContext());
        final OutLoginDialog outLoginDialog = loginOutBuild.create();
        loginOutBuild.mButtonNo.setText(R.string.location_tip_cancel);
        loginOutBuild.mButtonNo.setTextColor(getResources().getColor(R.color.colorText));
        loginOutBuild.mButtonYes.setTextColor(getResources().getColor(R.color.colorKanJia));
        loginOutBuild.mButtonYes.setText(R.string.location_tip_ok);
        loginOutBuild.tvText.setVisibility(View.VISIBLE);
        // Fills the located city name into the location_tip_content format string.
        String text = String.format(getResources().getString(R.string.location_tip_content), currentCityName);
        loginOutBuild.tvText.setText(text);
        loginOutBuild.tvOut.setVisibility(View.INVISIBLE);
        // 记录弹层当天
        SPUtils.put(getContext(), "show_location_dialog_next_day",DateUtils.getNowDate());
        loginOutBuild.setButtonClickListener(new OutLoginDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {
                // 确认切换
                buryClickConfirm();
                // Confirming stores the located city, marks the cities as the same, and posts
                // city_changed, which eventBusReceiver handles by clearing and reloading the home
                // data.
                SPUtils.put(getActivity(),"city_is_same",true);
                LocationTipDialogHelper.getInstance().putCheckedResult(false);
                LocationHelper.saveLocationInfo(LocationHelper.sCurrentCityInfo);
                // 通知切换城市，刷新数据
                EventBus.getDefault().post(new EventBusBean("city_changed"));
                // Closes any open popup layer along with the dialog.
                if (mInputPhonePop != null && mInputPhonePop.isShowing()) {
                    mInputPhonePop.dismiss();
                }
                if (mPopupRecommend != null && mPopupRecommend.isShowing()) {
                    mPopupRecommend.dismiss();
                }
                outLoginDialog.dismiss();
            }

            @Override
            public void setNoOnclickListner() {

                // 勾选取消不在提示
                buryClickCancel();
                // Cancelling stores true as the checked result in LocationTipDialogHelper.
                LocationTipDialogHelper.getInstance().putCheckedResult(true);
                outLoginDialog.dismiss();

            }
        });
        outLoginDialog.show();
    }


    /**
     * Drives the back-to-top button and the title-bar collapse from the list's scroll position.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener{

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Returns without changes if the list has no layout manager.
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (lm == null) {
                return;
            }
            // The total scrolled distance in pixels, not the per-event delta, so every step can be
            // mapped directly to a collapse level.
            int absOffset = recyclerView.computeVerticalScrollOffset();
            Log.e("iv_home_up","absOffset"+absOffset);
            if(absOffset >= 1000){
                if(ivHomeToUp != null)
                ivHomeToUp.setVisibility(View.VISIBLE);
            }else {
                if(ivHomeToUp != null)
                ivHomeToUp.setVisibility(View.INVISIBLE);
            }

            // True only when dy is negative; dy of zero is handled like a downward scroll.
            boolean isSignificantDelta = dy < 0? true:false; //判断是上滑还是下滑



            float textMarginTop = 68;
            // Collapse distance of 145 dp minus 68 dp. For example, at a density of 3 that is 435
            // − 204 = 231 px.
            float moveOffSet =  ConvertUtils.dp2px(145) - ConvertUtils.dp2px(textMarginTop);

            // Within the collapse distance the bar follows the offset in both directions. Beyond
            // it, a downward scroll forces full collapse with 1/1, and an upward scroll changes
            // nothing.
            if(!isSignificantDelta && absOffset <= moveOffSet ){//小于拉升的位置改变Search  bar的顶部位置
                titleAlphaChange(absOffset,moveOffSet);
            }else if(!isSignificantDelta && absOffset > moveOffSet) {//
                //大于拉升的位置改变Search  bar的顶部位置
                 titleAlphaChange(1,1);
            }else if(isSignificantDelta && absOffset <= moveOffSet){//向上滑动 不大于moveOffSet距离
                titleAlphaChange(absOffset,moveOffSet);
            }
        }
    }

    /**根据滚动偏移调整标题栏透明度和尺寸*/
    private void    titleAlphaChange(int offset,float moveOffSet){
        float percent =  Math.abs(offset)/Math.abs(moveOffSet);
        // For example, offset 115 over 231 gives 0.4978, times 255 is 126.95, truncated to 126.
        // That makes hexAlpha "7e" and hexAlphaUnselect "81", so the left text becomes #81FFFFFF.
        int changeOffset = (int)(255 * percent);//透明度值
        String hexAlpha = String.format("%02x",changeOffset);
        String hexAlphaUnselect = String.format("%02x",255 - changeOffset);
        // The int setAlpha and setImageAlpha calls on ImageView take 0–255, while
        // View.setAlpha(float) takes 0–1, which is why the float calls divide by 255f.
        ivLogo.setAlpha(255 - changeOffset);
        ivLogoSmall.setImageAlpha(changeOffset);

        clLocationLeft.setAlpha((255 - changeOffset) / 255f);
        tvLocationLeft.setAlpha((255 - changeOffset) / 255f);
        tvLocationLeft.setTextColor(Color.parseColor("#"+hexAlphaUnselect+"FFFFFF"));
        ivLocationIconLeft.setAlpha(255 - changeOffset);

        clLocationRight.setAlpha(changeOffset / 255f);
        tvLocationRight.setTextColor(Color.parseColor("#"+hexAlpha+"FFFFFF"));
        ivLocationIconRight.setAlpha(changeOffset);

        // At a collapse value of 0 the small logo and right cluster are removed from layout, not
        // only made transparent.
        ivLogoSmall.setVisibility(changeOffset > 0? View.VISIBLE:View.GONE);
        clLocationRight.setVisibility(changeOffset > 0? View.VISIBLE:View.GONE);

        // Only full collapse (255) hides the left cluster and switches to the grey icon at 14 sp;
        // any smaller value restores the left cluster, the normal icon and 16 sp.
        if(changeOffset>= 255){
            clLocationLeft.setVisibility(View.GONE);
            tvSearchBar.setTextColor(getResources().getColor(R.color.color_A9BACF));
            tvSearchBar.setTextSize(14);
            searchDrawableleftGrey = getResources().getDrawable(R.drawable.icon_home_search_top_grey);
            tvSearchBar.setCompoundDrawablesWithIntrinsicBounds(searchDrawableleftGrey,null,null,null); //设置左边显示图标
        }else {
           clLocationLeft.setVisibility(View.VISIBLE);
            tvSearchBar.setTextColor(getResources().getColor(R.color.color_A9BACF));
            searchDrawableleft = getResources().getDrawable(R.drawable.icon_home_search);
            tvSearchBar.setCompoundDrawablesWithIntrinsicBounds(searchDrawableleft,null,null,null); //设置左边显示图标
            tvSearchBar.setTextSize(16);
        }

        //高度
        if(mTitleBarMaxHeight == 0){
            clTitleBarLayoutParams = clTitleBar.getLayoutParams();
            mTitleBarMaxHeight = clTitleBarLayoutParams.height;
        }else {
            clTitleBarLayoutParams = clTitleBar.getLayoutParams();
            clTitleBarLayoutParams.height = (int)(mTitleBarMaxHeight - ConvertUtils.dp2px(70)*percent);
            clTitleBar.setLayoutParams(clTitleBarLayoutParams);
        }

        //搜索栏的高度和边距
        clTitleBar.post(new Runnable() {
            @Override
            public void run() {
                if(clSearchBar != null){
                    if(mSearchBarMaxHeight == 0){
                        clSearchBarLayoutParams = (ConstraintLayout.LayoutParams)clSearchBar.getLayoutParams();
                        mSearchBarMaxHeight = clSearchBarLayoutParams.height;
                        mSearchBarleftMargin = clSearchBarLayoutParams.leftMargin;
                        mSearchBarrightMargin = clSearchBarLayoutParams.rightMargin;
                        mSearchBarbottomMargin = clSearchBarLayoutParams.bottomMargin;
                    }else {
                        clSearchBarLayoutParams = (ConstraintLayout.LayoutParams)clSearchBar.getLayoutParams();
                        clSearchBarLayoutParams.height = (int)(mSearchBarMaxHeight - ConvertUtils.dp2px(12)*percent);
                        clSearchBarLayoutParams.leftMargin = (int)( mSearchBarleftMargin + ConvertUtils.dp2px(90)*percent);
                        clSearchBarLayoutParams.rightMargin = (int)( mSearchBarrightMargin + ConvertUtils.dp2px(50)*percent);
                        clSearchBarLayoutParams.bottomMargin = (int)( mSearchBarbottomMargin - ConvertUtils.dp2px(15)*percent);
                        clSearchBar.setLayoutParams(clSearchBarLayoutParams);
                    }
                }
            }
        });

    }

    /**
     * 首页强制登录
     */
    private void enforceLogin(){
        buryPointHomeLogin();

        Intent intent = new Intent(getActivity(),HomeActivity.class);
        intent.putExtra("bundle_home_entrance",1);//1 登录  2 城市
        intent.putExtra("ops_type",3);

        LoginManager.checkLogin(getActivityContext(), -1, intent,
                "p_home", null);
    }
    /**
     * The event carries both experiment values read at send time. Like the other event builders,
     * it uses a double-brace anonymous HashMap subclass, which holds a reference to this fragment.
     */
    public void buryPointHomeLogin(){
        Statistics.onEvent("e_show_home_login", new HashMap<String, Object>(){
            {
                put("fromItem", "i_home_login");
                put("abtest_name1", "login_eject_logic");
                put("abtest_value1",ABTestHelper.getHomeLoginStyle("p_home"));
                put("abtest_name", "login_mode");
                put("abtest_value",ABTestHelper.getLoginStyle("p_user_login"));
                put("click_type","1");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both city clusters open HomeActivity with entrance 2. The search bar opens
        // HomeSeekActivity. The up button jumps to row 0 without animation.
        switch (v.getId()){
            case R.id.cl_location_left://点击城市
            case R.id.cl_location_right:
                buryPointHomeClickCityName();
                Intent intent = new Intent(getActivity(),HomeActivity.class);
                intent.putExtra("bundle_home_entrance",2);//1 登录  2 城市
                this.mContext.startActivity(intent);
               break;
            case R.id.cl_search_bar: //点击搜索
                buryPointHomeClickSearchEntry();
                Intent intentSearch = new Intent(getActivity(),HomeSeekActivity.class);
                this.mContext.startActivity(intentSearch);
                break;
            case R.id.iv_home_to_up:
                mRecycleView.scrollToPosition(0);
                buryPointHomeClickBackTop();
                break;
            case R.id.bt_again_load:
                // When offline it only shows the no_net message; otherwise it clears all data and
                // reloads from page 1.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    showMessage(getString(R.string.no_net));
                    return;
                }
                clearHomeData();
                getPageData();
                break;
            default:break;
        }
    }
    private void buryPointClickVideo(String abtestName,String abtestValue) {
        Statistics.onEvent("e_click_video_list_entry", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromModule", "m_floating_window");
                put("fromItem", "i_video_list_entry");
                put("toPage", "p_play_video_list");
                put("abtest_name", abtestName);
                put("abtest_value",abtestValue);
            }
        });
    }


    /**
     * Resets to page 1 with the filter map the adapter passes in, then requests with the loading
     * dialog; this.filter already refers to that map after the reset.
     */
    @Override
    public void onItemCheckedButton(HashMap<String, Object> filter) {
        if(mPresenter !=null){
            resetHomeRecommendListData(filter);
            getHomePageListData(mCurrentPage,this.filter,true);
        }
    }

    private void resetHomeRecommendListData(HashMap<String, Object> filter) {//重置推荐列表数据
        // Reopens load-more and rearms slogan insertion so the filtered list starts fresh.
        mCurrentPage = 1;
        this.filter = filter;
        IS_ADD_FIND_HOUSE =true;
        if(refresh != null){
            refresh.finishLoadMore();
            refresh.setEnableLoadMore(true);
        }
    }

    /**
     * Removes house rows and any slogan row not at index 0, so header rows stay. Each removal
     * steps i back one so the element that shifts into place is checked. For example, [jingang,
     * house, house, slogan, house] ends as [jingang].
     */
    private void removeRecommendData() {//删除推荐列表数据 保留头部数据
        if(mHomeNewPagerAdapter != null){
            for (int i = 0; i < mHomeNewPageDataList.size(); i++) {
                HomeNewFragmentEntity entity = mHomeNewPageDataList.get(i);
                if(entity.getObjData() instanceof GlobalHouseEntity){
                    mHomeNewPageDataList.remove(i);i--;
                }
                if(entity.getObjData() instanceof HomeNewFragmentListDataEntity.projectListSloganInfo && i > 0){
                    mHomeNewPageDataList.remove(i);i--;
                }
            }
            mHomeNewPagerAdapter.removeAllFooterView();
            mHomeNewPagerAdapter.notifyDataSetChanged();
        }
    }
    /***
    * description: 首页各种浏览事件(神策)
    */
    private void buryPointHomeClickBackTop() {
        // Like the other event builders below, it sends one named event with fixed page, module,
        // item and target-page keys.
        Statistics.onEvent("e_click_back_top", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromItem", "i_back");
                put("toPage", "p_home");
            }
        });
    }
    private void buryPointHomeUpProjectList() {
        Statistics.onEvent("e_pull_up_project_list", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("toPage", "p_home");
            }
        });
    }
    private void buryPointHomeClickSearchEntry() {
        Statistics.onEvent("e_click_search_entry", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_click_search_entry");
                put("toPage", "p_project_search");
            }
        });
    }
    /**处理首页弹窗问题*/
    private ConfigPopupInputPhoneNo mInputPhonePop;
    /**
     * The two popup fields hold the last popup built by showPopup, so handlePopup and the location
     * dialog can dismiss one still showing.
     */
    private ConfigPopupRecommend mPopupRecommend;
    /**
     * The popup A/B style read by handlePopup and reused by showPopup to choose which helper
     * records the shown popup id.
     */
    private String mTanCengStyle;
    /**
     * Closes any open popup, then shows the parked popup data if it has an id and the A or B
     * helper allows that id. Any checkTancengStyle result other than "A" goes to the B helper.
     */
    private void handlePopup() {
        if (mPopupRecommend != null && mPopupRecommend.isShowing()) {
            mPopupRecommend.dismiss();
        }
        if (mInputPhonePop != null && mInputPhonePop.isShowing()) {
            mInputPhonePop.dismiss();
        }
        HomeNewFragmentEntity.TancengInfo tanCengBean = TanCengDataHelper.getInstance().getTanCengBean();
        if (tanCengBean == null || TextUtils.isEmpty(tanCengBean.getId())) {
            return;
        }
        mTanCengStyle = ABTestHelper.getTanCengStyle("p_home");
        int isCoupon = (int)SPUtils.get("is_coupon",0);
        String showBannerType = tanCengBean.getShowBannerType();
        if (TancengHelper.getInstance().checkTancengStyle(mTanCengStyle).equals("A")) {
            if (TancengHelper.getInstance().isShowA(tanCengBean.getId())) {
                /** 短信领卷弹层且已领卷时不展示*/
                if (!TextUtils.isEmpty(showBannerType) && showBannerType.equals("1") && isCoupon==1){
                    return;
                }
                showPopup(tanCengBean, "A",showBannerType);
            }
        } else {
            if (TancenHelperB.getInstance().isShowB(tanCengBean.getId())) {
                /** 短信领卷弹层且已领卷时不展示*/
                if (!TextUtils.isEmpty(showBannerType) && showBannerType.equals("1") && isCoupon==1){
                    return;
                }
                showPopup(tanCengBean, "B",showBannerType);
            }
        }
    }

    private void showPopup(HomeNewFragmentEntity.TancengInfo tanCengBean, String type,String showBannerType) {
        // Shows nothing unless the page is visible, the fragment is attached and a banner type is
        // present.
        if (!getUserVisibleHint() ||getActivity() == null ||TextUtils.isEmpty(showBannerType) ) {
            return;
        }
        // Type "2" builds the recommendation popup; any other non-empty type builds the
        // phone-input popup.
        if(showBannerType.equals("2")){
            //2:推荐楼盘弹层
            mPopupRecommend = new ConfigPopupRecommend(getActivity(), getFragmentManager(), tanCengBean, type);
            mPopupRecommend.setFragmentManager(getFragmentManager());
            mPopupRecommend.setAnimationEnable(true);
            mPopupRecommend.show();
        }else {
            mInputPhonePop = new ConfigPopupInputPhoneNo(getActivity(), getFragmentManager(), tanCengBean, type);
            mInputPhonePop.setFragmentManager(getFragmentManager());
            mInputPhonePop.setAnimationEnable(true);
            mInputPhonePop.show();
        }
        // Records the shown id only when the raw style string is exactly "A" or "B".
        if (mTanCengStyle.equals("A")) {
            TancengHelper.getInstance().putToSP(tanCengBean.getId());
        } else if (mTanCengStyle.equals("B")) {
            TancenHelperB.getInstance().putToSp(tanCengBean.getId());
        }
    }

    //神策上报
    private void buryPointHomeClickCityName() {
        Statistics.onEvent("e_click_city_name", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_city_name");
                put("toPage", "p_select_city");
            }
        });
    }
    /**
     * to_url is added only when non-empty. String.valueOf turns a null state into the text "null".
     */
    private void buryPointPulldownResult(String pullDownState, String toUrl) {
        Statistics.onEvent("e_pulldown_result", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("pulldown_state", String.valueOf(pullDownState));
                if(!TextUtils.isEmpty(toUrl))
                    put("to_url",toUrl);
            }
        });
    }


    //显示GPS城市确认弹框
    private void buryShowGPSCitySureWindow() {
        Statistics.onEvent("e_show_gps_city_sure_window", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromModule", "m_gps_city_sure_window");
                put("toPage", "p_home");
            }
        });
    }
    //确认过程
    private void buryClickConfirm() {
        Statistics.onEvent("e_click_confirm", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromItem", "i_confirm");
                put("fromModule", "m_gps_city_sure_window");
                put("toPage", "p_home");
            }
        });
    }

    //取消
    private void buryClickCancel() {
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromItem", "i_cancel");
                put("fromModule", "m_gps_city_sure_window");
                put("toPage", "p_home");
            }
        });
    }
    /**
     * 元件埋点 e_click_service_chat_entry
     */
    private void buryPointEClickServiceChatEntry(String entryType){
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage","p_home");
        map.put("fromModule","m_top_bar");
        map.put("fromItem","i_service_chat_entry");
        map.put("toPage","p_online_service");

        map.put("entry_type",entryType);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_service_chat_entry", map);
    }
    @Override
    public void onDestroy() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
