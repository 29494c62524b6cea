/*
 * Shows the user's trip list page. loadData asks the presenter for page mPage, and the presenter
 * replies through tripListSuccess or tripListFail. The response's type selects one of three
 * layouts: two empty states that offer either a viewing booking or a consultant contact, or the
 * list itself, whose items are appended to TripListAdapter page by page as the adapter's load-more
 * callback advances mPage. The last successful response is kept in mTripListRes, so the
 * order-service button can choose its dialog and the statistics helpers can attach the consultant
 * id.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ITripListView;
import com.telroro.kanjiaestate.adapter.tripandservice.TripListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripListPresenter;
import com.telroro.kanjiaestate.presenter.TripListPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的行程
 */
@EPageView(pageName = "p_user_journey")
public class MyTripListActivity extends MvpActivity<ITripListPresenter> implements ITripListView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_trip_list)
    RecyclerView rvTripList;
    @BindView(R.id.tv_whether_trip)
    TextView tvWhetherTrip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order_service)
    Button btOrderService;
    @BindView(R.id.bt_fill_in_need)
    Button btFillInNeed;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.rl_trip_list_bg)
    RelativeLayout rlTripListBg;

    /**
     * Page number sent to the presenter. It starts at 1 and only grows, by one on each load-more
     * request. TypeNoAll and TypeNoOne are compared with TripListRes.type, and any other type
     * value is treated as a response that has trips.
     */
    private int mPage = 1;
    //无行程，顾问也为空
    private int TypeNoAll = 2;
    //无行程，顾问不为空
    private int TypeNoOne = 3;

    private TripListAdapter mTripListAdapter;
    /**
     * Parameter map for statistics events. Each click handler that logs replaces it with a new raw
     * HashMap instead of reusing it.
     */
    private HashMap mMap;
    private Intent mIntent;
    /**
     * Last non-null response. onClick and buryPointLeaveEntry read its type and employee_info to
     * choose the dialog and the consultant id.
     */
    private TripListRes mTripListRes;

    /**
     * Page name used as both fromPage and toPage in every statistics map here, and passed to the
     * discount factories. It matches the EPageView value.
     */
    private final String mPageName = "p_user_journey";

    @Override
    public int bindLayout() {
        return R.layout.activity_my_trip;
    }

    @Override
    protected ITripListPresenter createPresenter(IBaseView view) {
        return new TripListPresenter(this);
    }

    @Override
    public void loadData() {
        // Requests the current page rather than page 1. A retry after a failed load-more therefore
        // asks again for the page that failed.
        mPresenter.tripList(mPage);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The fragment manager is handed to the adapter before the adapter is attached.
        // setOnLoadMoreListener then ties the load-more callback to this RecyclerView, so reaching
        // the end of the list calls onLoadMoreRequested.
        rvTripList.setLayoutManager(new LinearLayoutManager(this));
        mTripListAdapter = new TripListAdapter();
        mTripListAdapter.setFragmentManager(getSupportFragmentManager());
        rvTripList.setAdapter(mTripListAdapter);
        mTripListAdapter.setOnLoadMoreListener(this, rvTripList);
    }

    @Override
    public void tripListSuccess(TripListRes tripListRes) {
        // Hides the retry panel that tripListFail may have shown. The null check covers calls that
        // arrive after the binding has cleared the view fields.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // A null response changes nothing: the title, the layout and the loading state stay as
        // they were.
        if (tripListRes != null) {
            mTripListRes = tripListRes;
            //设置标题头
            tvTitle.setText(tripListRes.title);
            //判断无行程
            if (TypeNoAll == tripListRes.type) {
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

            } else if (TypeNoOne == tripListRes.type) {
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

            } else {//有行程的情况
                // Any other type hides every empty-state view and shows the list on the home page
                // background.
                rlTripListBg.setBackgroundResource(R.color.home_page_bg);
                ivNoOrder.setVisibility(View.GONE);
                tvWhetherTrip.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                btOrderService.setVisibility(View.GONE);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);

                List<TripListRes.TripListInfo> tripListInfoList = tripListRes.list;
                // A null or empty list adds nothing, but the code still reaches the load-more
                // state below.
                if (tripListInfoList != null && tripListInfoList.size() > 0) {
                    mTripListAdapter.addData(tripListInfoList);
                }
                // A has_more of 1 lets the adapter ask for another page; any other value ends
                // paging. For example, has_more 0 on page 3 stops further onLoadMoreRequested
                // calls.
                if (1 == tripListRes.has_more)
                    mTripListAdapter.loadMoreComplete();
                else
                    mTripListAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void tripListFail(String msg) {
        // Shows the message and reveals the retry panel. mPage is not rolled back.
        XToast.showShort(this, msg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_order_service, R.id.bt_fill_in_need, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_order_service:
                // Type 2 logs op_type 10028 and opens the see-house dialog with no project id. The
                // confirm map carries no adviser_id here.
                if (TypeNoAll == mTripListRes.type) {
                    buryPointLeaveEntry("10028");
                    DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                            DiscountFactory.makeDiscountForSeeHouse("10028", "", mPageName, buryPointLeaveConfirm("")));
                } else if (TypeNoOne == mTripListRes.type) {
                    // Type 3 builds an EmployeeEntity from employee_info when it is present.
                    // Without that info, the dialog gets a null entity and the confirm map gets no
                    // adviser_id.
                    TripListRes.TripEmployeeInfo tripEmployeeInfo = mTripListRes.employee_info;
                    buryPointLeaveEntry("900315");
                    EmployeeEntity employeeEntity = null;
                    if (tripEmployeeInfo != null){
                        employeeEntity = new EmployeeEntity(tripEmployeeInfo.avatar, tripEmployeeInfo.employee_name
                        , tripEmployeeInfo.see_num, tripEmployeeInfo.order_num, "");
                    }

                    DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top,employeeEntity),
                            DiscountFactory.makeDiscountForIM("900315", "", mPageName,
                            buryPointLeaveConfirm(tripEmployeeInfo != null ? tripEmployeeInfo.employee_id : "")));
                }
                break;

            case R.id.bt_fill_in_need:
                // Opens the seek-house flow first, then logs the click with its source item and
                // target page.
                FragmentUtils.skipSeekHouse(this);
                mMap = new HashMap();
                mMap.put("fromPage", mPageName);
                mMap.put("fromItem", "i_help_find_room_entry");
                mMap.put("toPage", "p_help_find_room_filter");
                Statistics.onEvent("e_click_help_find_room_entry", mMap);
                break;
            case R.id.bt_again_load:
                // Reloads only when a connection exists. Otherwise a toast is shown and the retry
                // panel stays visible.
                if (!NetWorkUtil.isConnectedByState(MyTripListActivity.this)) {
                    XToast.showShort(MyTripListActivity.this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Increments before requesting. For example, after page 1 has loaded, the first callback
        // requests page 2.
        mPage = mPage + 1;
        mPresenter.tripList(mPage);
    }

    /**
     * Builds the map that the discount factories receive for the confirm step. The adviser_id key
     * is added only for a non-empty id.
     */
    private Map buryPointLeaveConfirm(String adviser_id) {
        Map<String, Object> impMap = new HashMap<>();
        impMap.put("fromPage", mPageName);
        impMap.put("toPage", mPageName);
        impMap.put("fromItem", "i_confirm_leave_phone");
        if (!TextUtils.isEmpty(adviser_id))
            impMap.put("adviser_id", adviser_id);

        return impMap;
    }

    /**
     * Logs the leave-phone entry click, with the given type stored as op_type and login_state
     * fixed at 1. It reads mTripListRes directly, so it only works after a successful load has set
     * that field.
     */
    private void buryPointLeaveEntry(String type){
        mMap = new HashMap();
        mMap.put("fromPage",mPageName);
        if (mTripListRes.employee_info != null) {
            mMap.put("adviser_id",mTripListRes.employee_info.employee_id);
        }
        mMap.put("fromItem", "i_leave_phone_entry");
        mMap.put("op_type", type);
        mMap.put("toPage", mPageName);
        mMap.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", mMap);
    }
}
