/*
 * Shows the user's trip list one page at a time and switches to an empty-state screen when there
 * are no trips. initData builds the loading overlay, asks the presenter for page 1 and attaches a
 * RecyclerView adapter. The adapter's load-more callback raises currentPage and asks for the next
 * page. The presenter answers through showTripList, which keeps the response in tripListEntity.
 * The order-service button later reads that response to choose an op type, log a tracking event
 * and open either a leave-phone request or a discount dialog, depending on the page's A/B test
 * group.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.tripandservice.TripListAdapter;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.app.discount.model.ConsultantInfo;
import com.telroro.kanjiaestate.center.contract.TripListContract;
import com.telroro.kanjiaestate.center.di.component.DaggerTripListComponent;
import com.telroro.kanjiaestate.center.di.module.TripListModule;
import com.telroro.kanjiaestate.center.model.entity.TripListEntity;
import com.telroro.kanjiaestate.center.presenter.TripListPresenter;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行程列表
 */
@PageTrack(TripListFragment.pageName)
public class TripListFragment extends BaseMvpFragment<TripListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, TripListContract.View2 {

    /**
     * Used for the page-tracking annotation, for the A/B test group lookup and as fromPage/toPage
     * in every tracking map built here.
     */
    final static String pageName = "p_user_journey";

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.bt_fill_in_need)
    Button btFillInNeed;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_order_service)
    Button btOrderService;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.rv_trip_list)
    RecyclerView rvTripList;
    @BindView(R.id.rl_trip_list_bg)
    RelativeLayout rlTripListBg;

    private TripListAdapter tripListAdapter;
    /**
     * Page to request next. It starts at 1 and is raised by one before each load-more request. The
     * retry button reuses it, so after two load-more calls a retry asks for page 3 again.
     */
    private int currentPage = 1;
    private PageStateLayout pageStateLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_whether_trip)
    TextView tvWhetherTrip;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The last response given to showTripList. The order-service click and trackLeavePhone read
     * its type and employee_info without a null check, so they rely on a response having arrived
     * first.
     */
    private TripListEntity tripListEntity;
    /**
     * Response type codes for the two empty states. Any other type value is treated as a list to
     * show.
     */
    private int TYPE_NO_TRIP = 2;
    private int TYPE_TEMPORARY_NO_TRIP = 3;

    /**
     * Shared by all tracking calls here. Each call replaces it with a new map before filling it,
     * so no keys carry over between events.
     */
    private HashMap trackParams;

    public static TripListFragment newInstance() {
        return new TripListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view and injects
        // mPresenter, which initData then uses.
        DaggerTripListComponent.builder()
                .appComponent(appComponent)
                .tripListModule(new TripListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading overlay is created before the first request is sent, so showLoading and
        // hideLoading triggered by that request have a target view.
        pageStateLayout = new PageStateLayout.Builder(mContext)
                .setTargetView(rlTripListBg)
                .build();
        mPresenter.requestTripList(currentPage);
        rvTripList.setLayoutManager(new LinearLayoutManager(mContext));
        tripListAdapter = new TripListAdapter();
        tripListAdapter.setFragmentManager(getFragmentManager());
        rvTripList.setAdapter(tripListAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        // loadMoreComplete and loadMoreEnd in showTripList decide whether it may do so again.
        tripListAdapter.setOnLoadMoreListener(this, rvTripList);
    }


    @Override
    public void showLoading() {
        // Guarded because a loading callback can come while pageStateLayout is still null, before
        // initData has built it.
        if (pageStateLayout != null) {
            pageStateLayout.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (pageStateLayout != null) {
            pageStateLayout.hideLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    public void closePage() {
        mActivity.finish();
    }

    @Override
    public void showTripList(TripListEntity tripList) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (tripList != null) {
            tripListEntity = tripList;
            tvTitle.setText(tripList.title);
            if (TYPE_NO_TRIP == tripList.type) {
                rlTripListBg.setBackgroundResource(R.color.colorWhite);
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.no_trip);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.proposal_buy_need);
                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.order_car_see_house);
                btFillInNeed.setVisibility(View.VISIBLE);
                btFillInNeed.setText(R.string.fill_in_buy_need);
                tvOr.setVisibility(View.VISIBLE);
            } else if (TYPE_TEMPORARY_NO_TRIP == tripList.type) {
                rlTripListBg.setBackgroundResource(R.color.colorWhite);
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.temporary_no_trip);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.proposal_contact_consultant);
                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.contact_exclusive_consultant);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);
            } else {
                rlTripListBg.setBackgroundResource(R.color.home_page_bg);
                ivNoOrder.setVisibility(View.GONE);
                tvWhetherTrip.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                btOrderService.setVisibility(View.GONE);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);
                // Items are appended, not replaced, so pages build up. For example, page 1 with 10
                // items and page 2 with 10 items leave 20 rows.
                List<TripListEntity.TripListInfo> list = tripList.list;
                if (list != null && list.size() > 0) {
                    tripListAdapter.addData(list);
                }
                // has_more equal to 1 lets the adapter request another page. Any other value calls
                // loadMoreEnd, which stops further load-more callbacks.
                if (1 == tripList.has_more) {
                    tripListAdapter.loadMoreComplete();
                } else {
                    tripListAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showNoNet(String msg) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request. If the request fails, the raised value stays, so
        // the retry button asks for that same page.
        currentPage = currentPage + 1;
        mPresenter.requestTripList(currentPage);
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load, R.id.bt_order_service, R.id.bt_fill_in_need})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                closePage();
                break;
            case R.id.bt_again_load:
                // Without a connection no request is sent and only a toast is shown.
                if (NetworkUtils.isConnected()) {
                    mPresenter.requestTripList(currentPage);
                } else {
                    ToastUtils.showShort(R.string.no_net);
                }
                break;
            case R.id.bt_order_service:
                // The op type depends on the stored response type: "10028" for no trip, "900315"
                // for temporary no trip. Other types do nothing here. The click is logged before
                // either flow opens.
                if (TYPE_NO_TRIP == tripListEntity.type) {
                    trackLeavePhone("10028");
                    // A/B test group "B" uses the leave-phone flow instead of the discount dialog
                    if ("B".equals(AbTestUtils.getTestGroup(pageName))) {
                        // Group "B" submits a leave-phone request that carries the default
                        // discount dialog builder. Other groups show the discount dialog directly,
                        // with the same op type and tracking map.
                        DiscountDialogBuilder discountBuilder = DiscountConfigFactory.createDefault();
                        ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext)
                                .setOpType("10028")
                                .setPageName(pageName))
                                .setDialogBuilder(discountBuilder)
                                .setTrackMap(buildLeavePhoneParams(""))
                                .submit();
                    } else {
                        DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.createDefault(), DiscountParams.createDefault("10028", "", pageName, buildLeavePhoneParams("")));
                    }
                } else if (TYPE_TEMPORARY_NO_TRIP == tripListEntity.type) {
                    // Consultant details come from employee_info when it is present; otherwise
                    // null is passed to the factory. The adviser id then falls back to "", and
                    // buildLeavePhoneParams leaves it out.
                    TripListEntity.TripEmployeeInfo employeeInfo = tripListEntity.employee_info;
                    trackLeavePhone("900315");
                    ConsultantInfo cousultantInfo = null;
                    if (employeeInfo != null) {
                        cousultantInfo = new ConsultantInfo(employeeInfo.avatar, employeeInfo.employee_name, employeeInfo.see_num, employeeInfo.order_num, "");
                    }
                    if ("B".equals(AbTestUtils.getTestGroup(pageName))) {
                        DiscountDialogBuilder discountBuilder = DiscountConfigFactory.createWithConsultant(R.drawable.ic_area_rank_no_top, cousultantInfo);
                        ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext)
                                .setOpType("900315")
                                .setPageName(pageName))
                                .setDialogBuilder(discountBuilder)
                                .setTrackMap(buildLeavePhoneParams(employeeInfo != null ? employeeInfo.employee_id : ""))
                                .submit();
                    } else {
                        DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.createWithConsultant(R.drawable.ic_area_rank_no_top, cousultantInfo), DiscountParams.createForConsultant("900315", "", pageName, buildLeavePhoneParams(employeeInfo != null ? employeeInfo.employee_id : "")));
                    }
                }
                break;
            case R.id.bt_fill_in_need:
                // Opens the find-room help screen and logs the entry click with a fixed target
                // page.
                ActivityUtils.startHelpFindRoom(mContext);
                trackParams = new HashMap();
                trackParams.put("fromPage", pageName);
                trackParams.put("fromItem", "i_help_find_room_entry");
                trackParams.put("toPage", "p_help_find_room_filter");
                EventTracker.trackEvent("e_click_help_find_room_entry", trackParams);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the tracking map handed to the leave-phone flow. adviser_id is added only for a
     * non-empty id: "" gives three keys, "e1" gives four.
     */
    private Map buildLeavePhoneParams(String leavePhoneEmployeeId) {
        Map leavePhoneParams = new HashMap();
        leavePhoneParams.put("fromPage", pageName);
        leavePhoneParams.put("toPage", pageName);
        leavePhoneParams.put("fromItem", "i_confirm_leave_phone");
        if (!TextUtils.isEmpty(leavePhoneEmployeeId)) {
            leavePhoneParams.put("adviser_id", leavePhoneEmployeeId);
        }
        return leavePhoneParams;
    }

    /**
     * Logs the leave-phone entry click with the given op type and a fixed login_state of 1.
     * adviser_id is added only when the stored response has employee_info.
     */
    private void trackLeavePhone(String opType) {
        trackParams = new HashMap();
        trackParams.put("fromPage", pageName);
        if (tripListEntity.employee_info != null) {
            trackParams.put("adviser_id", tripListEntity.employee_info.employee_id);
        }
        trackParams.put("fromItem", "i_leave_phone_entry");
        trackParams.put("op_type", opType);
        trackParams.put("toPage", pageName);
        trackParams.put("login_state", 1);
        EventTracker.trackEvent("e_click_leave_phone_entry", trackParams);
    }
}
