/*
 * Shows a report screen as one RecyclerView list. Header items come first, followed by pages of
 * matched and recommended projects. The first page comes from the launching Intent's extras when
 * both are present; otherwise the presenter loads it with a built default request. Further pages
 * come from load-more, which mutates the page counter shared by reportRequest, showReportData and
 * onLoadError. Scrolling fades the title bar from transparent to white. The title bar's right text
 * opens city selection, and the bottom button submits a leave-phone request. initRecyclerView must
 * run before any items are added, because the add methods use the adapter it creates.
 */
package com.telroro.kanjiaestate.guide.report;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.flutter.route.FlutterNavigator;
import com.telroro.kanjiaestate.guide.report.adapter.ReportAdapter;
import com.telroro.kanjiaestate.guide.report.bean.ReportCityInfo;
import com.telroro.kanjiaestate.guide.report.bean.ReportEntity;
import com.telroro.kanjiaestate.guide.report.bean.ReportRequest;
import com.telroro.kanjiaestate.guide.report.contract.ReportContract;
import com.telroro.kanjiaestate.guide.report.di.component.DaggerReportComponent;
import com.telroro.kanjiaestate.guide.report.di.module.ReportModule;
import com.telroro.kanjiaestate.guide.report.presenter.ReportPresenter;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmenConfigRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.robot.manager.SmartRobotManager;
import com.telroro.kanjiaestate.track.event.TrackUtils;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.custom.ReportLoadingMoreFooter;
import com.google.gson.Gson;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page tag matches the fromPage, toPage and page-name strings used below for tracking and
 * login.
 */
@PageTrack(value = "p_find_room_report")
public class ReportFragment extends BaseMvpFragment<ReportPresenter> implements ReportContract.ReportContractView {
    @BindView(R.id.title_bar)
    CommonTitleBar mCommonTitleBar;
    @BindView(R.id.rv_recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.report_bottom)
    View bottomButton;

    /**
     * The adapter is constructed with this same list. addHeaderItems and addProjectItems only
     * append to it, and nothing here clears it, so each page accumulates after the previous one.
     */
    List<ReportEntity> reportList = new ArrayList<>();
    private ReportAdapter adapter;
    /**
     * A running index given to each project item across all pages; if page 1 adds 10 items as 0 to
     * 9, page 2 starts at 10.
     */
    private int itemPosition;

    private int statusBarHeight;
    /**
     * The scroll offset in pixels at which the title bar becomes fully opaque; set in
     * onActivityCreated and read by the scroll listener.
     */
    private float scrollDistance;
    private float halfScrollDistance;
    ReportEntity reportEntity;
    /**
     * Besides the filters, this holds the current page number, which load-more increments and
     * onLoadError steps back.
     */
    ReportRequest reportRequest;
    private TextView rightTextView;
    /**
     * Drives the city label and the city-select click, which does nothing while this is null.
     */
    private ReportCityInfo cityInfo;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects the fields,
        // including mPresenter used in initData.
        DaggerReportComponent.builder().appComponent(appComponent).reportModule(new ReportModule(this)).build().inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_report, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Returns at once when a channel ID is already stored, so the network call only happens on
        // a first run or after an earlier failure.
        loadHomeConfig();
        // Must precede addHeaderItems and addProjectItems, which call the adapter created here.
        initRecyclerView();
        if (null != getActivity() && getActivity().getIntent() != null) {
            reportEntity = (ReportEntity) getActivity().getIntent().getSerializableExtra("guide.data");
            reportRequest = (ReportRequest) getActivity().getIntent().getSerializableExtra("guide.request");
        }

        // With both extras present the data is rendered directly and no request is sent; load-more
        // then continues from the page stored in the passed request.
        if (reportEntity != null && reportRequest != null) {
            addHeaderItems(reportEntity);
            addProjectItems(reportEntity);
        } else {
            // The default request starts at page 1, so showReportData adds the header items when
            // this response arrives.
            reportRequest = new ReportRequest();
            reportRequest.setPage(1);
            reportRequest.setLocation("116.29446,40.21422");
            HashMap filter = new HashMap<>();
            filter.put("purchase_stage", new ReportFilterBuilder<>().add("2").add("3").build());
            filter.put("is_clear_intention_area", new ReportFilterBuilder<>().add("2").build());
            filter.put("c_m", new ReportFilterBuilder<>().add("c2").add("c3").build());
            filter.put("city_real_estate", new ReportFilterBuilder<>().add("20000037").build());
            reportRequest.setFilter(filter);
            mPresenter.loadReportData(reportRequest);
        }

        // Text and icon start white because the bar is transparent at the top of the list; the
        // scroll listener darkens them as the bar turns opaque.
        mCommonTitleBar.getButtomLine().setVisibility(View.GONE);
        mCommonTitleBar.getLeftImageButton().setOnClickListener(this::onLeftButtonClick);
        rightTextView = mCommonTitleBar.getRightTextView();
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setCompoundDrawablePadding(SizeUtils.dp2px(4.0F));
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity.getResources().getDrawable(R.drawable.report_select_city_icon), null);

        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtils.trackCityClick();
                if (cityInfo != null) {
                    FlutterNavigator.openCitySelect(mContext, 1, cityInfo.getCityId(), cityInfo.getCityName());
                }
            }
        });

        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users are tracked as 1 and others as 2.
                TrackUtils.trackClick("900738", LoginState.isLogin() ? 1 : 2);

                HashMap<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_find_room_report");
                map.put("fromModule", "m_bottom_bar");
                map.put("fromItem", "i_confirm_leave_phone");
                map.put("toPage", "p_find_room_report");
                map.put("op_type", "900738"); //留电确认

                // The submission carries the tracking map above and a discount dialog builder from
                // the factory.
                DiscountDialogBuilder discountDialogBuilder = DiscountConfigFactory.create();
                ((LeavePhoneRequest) LeavePhoneBuilder.from(getActivity())
                        .setOpType("900738"))
                        .setTrackMap(map)
                        .setDialogBuilder(discountDialogBuilder)
                        .submit();
            }
        });

        // The login prompt is only shown on the open that initializes SmartRobotManager; later
        // opens skip both steps.
        if (!SmartRobotManager.isInitialized()) {
            SmartRobotManager.init();
            checkLoginStatus();
        }

        // Read after the possible init above, since the lookup goes through SmartRobotManager.
        cityInfo = getCityInfo();
        if (cityInfo != null) {
            rightTextView.setText(cityInfo.getCityName());
        }
    }

    /**
     * The back arrow reuses the same exit path as the system back key.
     */
    private void onLeftButtonClick(View view) {
        onBackPressed();
    }

    /**
     * 检测登录状态
     */
    private void checkLoginStatus() {
        if (!LoginState.isLogin()) {
            LoginBuilder.with(mContext)
                    .setLoginType(1)
                    .setPageName("p_find_room_report")
                    .start();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        ArmsUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        adapter = new ReportAdapter(getActivity(), reportList);
        mRecyclerView.setAdapter(adapter);
        // Only pull-up loading is used; pull-down refresh is disabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ReportLoadingMoreFooter(getActivity()));
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increments the page before requesting it, so a load from page 1 asks for
                // page 2; onLoadError undoes this step on failure.
                reportRequest.setPage(++reportRequest.page);
                mPresenter.loadReportData(reportRequest);
            }
        });

        // The listener is attached after 1000 ms. It returns early if the bound RecyclerView field
        // is null by then.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView == null) return;

                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Once the first item has scrolled off, the bar is drawn solid white with
                        // a dark title and dark arrow regardless of offset.
                        int position = linearLayoutManager.findFirstVisibleItemPosition();

                        if (position != 0) {
                            mCommonTitleBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                            mCommonTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.color_031A1F));
                            mCommonTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow);
                        } else {
                            //滚动区域
                            float scrollDistanceY = recyclerView.computeVerticalScrollOffset() / scrollDistance;
                            float alpha = scrollDistanceY * 255;
                            if (alpha > 255) {
                                alpha = 255;
                            }
                            mCommonTitleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                            // At alpha 0 the title and city text switch back to plain white
                            // instead of a fully transparent dark color, so they stay visible on
                            // the header.
                            if (alpha > 0) {
                                mCommonTitleBar.getCenterTextView().setTextColor(Color.argb((int) alpha, 3, 26, 31));
                                rightTextView.setTextColor(Color.argb((int) alpha, 3, 26, 31));
                            } else {
                                mCommonTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.color_ffffff));
                                rightTextView.setTextColor(getResources().getColor(R.color.color_ffffff));
                            }


                            // Icons switch at half the fade distance; with scrollDistance 400,
                            // offsets above 200 get the dark arrow and location icon.
                            if (recyclerView.computeVerticalScrollOffset() > halfScrollDistance) {
                                mCommonTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow);
                                rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_city_location), null);
                            } else {
                                mCommonTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow_white);
                                rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.report_select_city_icon), null);
                            }

                            // The divider appears only after the bar has fully faded in.
                            if (recyclerView.computeVerticalScrollOffset() > scrollDistance) {
                                mCommonTitleBar.getButtomLine().setVisibility(View.VISIBLE);
                            } else {
                                mCommonTitleBar.getButtomLine().setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void showReportData(ReportEntity data) {
        // Header items are added only for page 1, while project items are appended for every page.
        if (reportRequest != null) {
            if (reportRequest.getPage() == 1) {
                addHeaderItems(data);
            }
        }
        addProjectItems(data);
    }


    private boolean firstLoad = true;

    private void addProjectItems(ReportEntity data) {
        // Load-more is finished as successful and kept enabled if either project list has entries;
        // otherwise it is finished as failed and disabled.
        if ((data.getRecommendProjectList() != null && data.getRecommendProjectList().size() > 0) || (data.getPreciseMatchingProjectList() != null && data.getPreciseMatchingProjectList().size() > 0)) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }


        // Branches on which of the two project lists is null; when both are null, nothing is
        // appended.
        if (data.getPreciseMatchingProjectList() != null && data.getRecommendProjectList() == null) {
            for (ReportEntity.PreciseMatchingProjectListBean item : data.getPreciseMatchingProjectList()) {
                reportList.add(new ReportEntity(4, item, itemPosition++));
            }
        } else if (data.getRecommendProjectList() != null && data.getPreciseMatchingProjectList() != null) {

            // On page 1 the first precise match is flagged as first and carries the total match
            // count.
            if (reportRequest != null && reportRequest.getPage() == 1 && data.getPreciseMatchingProjectList().size() > 0) {
                data.getPreciseMatchingProjectList().get(0).setFirst(true);
                data.getPreciseMatchingProjectList().get(0).setTotal(data.getPreciseMatchingProjectNum());
            }

            // Both alternatives reduce to a non-empty recommend list. firstLoad limits this
            // flagging to the first such page over the fragment's lifetime.
            if ((data.getPreciseMatchingProjectList().size() == 0 && data.getRecommendProjectList().size() > 0) || (data.getPreciseMatchingProjectList().size() > 0 && data.getRecommendProjectList().size() > 0)) {
                if (firstLoad) {
                    data.getRecommendProjectList().get(0).setFirst(true);
                    data.getRecommendProjectList().get(0).setTotal(data.getRecommendProjectNum());
                    firstLoad = false;
                }
            }

            // Precise matches are appended before recommendations, and both use item type 4 with
            // consecutive positions.
            for (ReportEntity.PreciseMatchingProjectListBean item : data.getPreciseMatchingProjectList()) {
                reportList.add(new ReportEntity(4, item, itemPosition++));
            }
            for (ReportEntity.RecommendProjectListBean item : data.getRecommendProjectList()) {
                reportList.add(new ReportEntity(4, item, itemPosition++));
            }
        } else if (data.getPreciseMatchingProjectList() == null && data.getRecommendProjectList() != null) {
            // Here the first recommendation is flagged only on page 1 and only when hasMore is 2,
            // the same value that disables load-more below.
            if (reportRequest.page == 1 && data.getHasMore() == 2 && data.getRecommendProjectList().size() > 0) {
                data.getRecommendProjectList().get(0).setFirst(true);
                data.getRecommendProjectList().get(0).setTotal(data.getRecommendProjectNum());
            }
            for (ReportEntity.RecommendProjectListBean item : data.getRecommendProjectList()) {
                reportList.add(new ReportEntity(4, item, itemPosition++));
            }
        }

        // A full refresh, since items were appended to the list the adapter shares.
        adapter.notifyDataSetChanged();
        // A hasMore of 2 overrides the success result above and stops further loading even when
        // items arrived.
        if (data.getHasMore() == 2) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void showMoreData(ReportEntity data) {
        // Only a page-1 response is rendered here; for any other page this method adds nothing.
        if (reportRequest.getPage() == 1) {
            addHeaderItems(data);
            addProjectItems(data);
        }
    }

    @Override
    public void onLoadError() {
        if (refreshLayout != null) {
            // Steps the page back so the next load-more asks for the same page again; a failed
            // move from 2 to 3 resets the page to 2.
            reportRequest.page--;
            Log.e("page1", "page error : " + reportRequest.page);
            reportRequest.setPage(reportRequest.page);
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            Toast.makeText(mActivity, "网络异常，重新加载试试吧~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Types 0 to 3 are added only for the parts present in the response, while type 5 is always
     * appended. The size check therefore always passes, and setNewData is always called.
     */
    private void addHeaderItems(ReportEntity data) {
        if (data.getNewHouseSign() != null) {
            reportList.add(new ReportEntity(0, data.getNewHouseSign()));
        }
        if (data.getInformationDesc() != null) {
            reportList.add(new ReportEntity(1, data));
        }
        if (data.getChart() != null) {
            reportList.add(new ReportEntity(2, data.getChart()));
        }
        if (data.getMatchingProjectDesc() != null) {
            reportList.add(new ReportEntity(3, data.getMatchingProjectDesc()));
        }
        reportList.add(new ReportEntity(5, data));

        if (reportList.size() > 0) {
            adapter.setNewData(reportList);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept in a field and subtracted from the fade distance below.
        statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        // The fade distance is SizeUtils.dp2px(149.0F) less the status bar height. Its half sets the icon
        // switch point.
        scrollDistance = SizeUtils.dp2px(149.0F) - statusBarHeight;
        halfScrollDistance = scrollDistance / 2;
    }

    @Override
    public boolean onBackPressed() {
        // Opens the main screen first when it is not in the activity stack, so finishing the
        // report does not leave the app without it.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            JumpUtils.jumpToMain(mContext, "");
        }
        mActivity.finish();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean) {
        // Any other event key is ignored.
        if ("close_report".equals(eventBusBean.getKey())) {
            mActivity.finish();
        }
    }

    /**
     * 获取当前账号保存的城市信息
     */
    private ReportCityInfo getCityInfo() {
        // Entries are keyed by the user_id when logged in and by a fixed key otherwise; an empty
        // or null map yields null.
        HashMap<String, ReportCityInfo> cityInfoMap = SmartRobotManager.getCityInfoMap();
        if (cityInfoMap != null && cityInfoMap.size() > 0) {
            ReportCityInfo reportCityInfo = null;
            if (LoginState.isLogin()) {
                reportCityInfo = cityInfoMap.get(LoginState.getUserInfo().user_id);
            } else {
                reportCityInfo = cityInfoMap.get("smart.robot.user.account");
            }
            return reportCityInfo;
        }
        return null;
    }

    public void loadHomeConfig() {
        //从本地sp获取channelID
        String channelID = SPUtils.getString(SPUtils.KEY_CHANNEL_ID);
        if (!TextUtils.isEmpty(channelID)) {
            return;
        }
        // Runs the request on the io scheduler and delivers results on the main thread. The
        // request is retried up to 2 times, and the subscription ends at DESTROY_VIEW. The empty
        // error listener means failures are dropped silently, and the next open tries again
        // because no channel ID was stored.
        ArmsUtils.obtainAppComponentFromContext(getContext())
                .repositoryManager().obtainRetrofitService(HomeService.class)
                .getHomeConfig(new HomeNewFragmenConfigRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((Lifecycleable) this, (Object) FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<Object>(RxErrorHandler.builder().with(getContext()).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                }).build()) {
                    @Override
                    public void onNext(Object value) {
                        saveHomeConfig((BaseResponse<HomeNewFragmentConfigEntity>) value);
                    }

                    public void saveHomeConfig(BaseResponse<HomeNewFragmentConfigEntity> response) {
                        // A failed response or missing data saves nothing. Otherwise the channel
                        // ID is stored along with the share-channel data as a Gson JSON string.
                        if (!response.isSuccess() || response.getData() == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        HomeNewFragmentConfigEntity data = response.getData();
                        SPUtils.putString(mContext, SPUtils.KEY_CHANNEL_ID, data.getChannel().getChannelId());
                        String jsonStr = gson.toJson(data.getShareChannel());
                        SPUtils.putString(mContext, SPUtils.KEY_SHARE_CHANNEL, jsonStr);
                    }
                });
    }
}
