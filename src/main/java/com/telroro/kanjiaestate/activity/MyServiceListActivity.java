/*
 * Shows the user's paged list of service orders or, when the server marks it empty, a panel with
 * booking and house-need entries. loadData requests page mPage, and onLoadMoreRequested advances
 * the page before requesting again. Each successful page is appended to mServiceList and pushed
 * into the adapter, and the response's has_more flag tells the adapter whether more pages exist.
 * Failures show a toast and a no-network panel whose retry button reloads the current page only
 * when a connection is reported. The booking button logs an entry event and opens a discount
 * dialog that receives a further statistics map.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IServiceListView;
import com.telroro.kanjiaestate.adapter.tripandservice.ServiceListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceListPresenter;
import com.telroro.kanjiaestate.presenter.ServiceListPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 服务列表页
 */
@EPageView(pageName = "p_user_service")
public class MyServiceListActivity extends MvpActivity<IServiceListPresenter> implements IServiceListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_service_list)
    RecyclerView rvServiceList;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_whether_trip)
    TextView tvWhetherTrip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order_service)
    Button btOrderService;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.bt_fill_in_need)
    Button btFillInNeed;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    /**
     * Created once in initViews and reused for every page.
     */
    private ServiceListAdapter mServiceListAdapter;
    private HashMap mMap;


    /**
     * Page numbers start at 1; each load-more request increments this before calling the
     * presenter.
     */
    private int mPage = 1;
    /**
     * Accumulates every page received. The adapter is handed this same list, so appending here and
     * calling setNewData shows all pages so far.
     */
    private List<ServiceListRes.ServiceList> mServiceList = new ArrayList<>();

    /**
     * Page name given to the discount setup when the booking button is tapped.
     */
    private final String mPageName = "p_user_service";

    @Override
    protected IServiceListPresenter createPresenter(IBaseView view) {
        return new ServiceListPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_service_list;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        // Requests the page mPage currently holds: 1 on first load, or the last requested page on
        // retry.
        mPresenter.serviceList(mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyServiceListActivity.this);
        rvServiceList.setLayoutManager(linearLayoutManager);
        mServiceListAdapter = new ServiceListAdapter();
        mServiceListAdapter.setFragmentManager(getSupportFragmentManager());
        rvServiceList.setAdapter(mServiceListAdapter);
        // Binding load-more to the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled toward its end.
        mServiceListAdapter.setOnLoadMoreListener(this, rvServiceList);
    }

    @Override
    public void serviceListSuccess(ServiceListRes serviceListRes) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (serviceListRes != null) {
            tvTitle.setText(serviceListRes.title);
            // A jump_type of 2 selects the empty state: the list contents are left as they are,
            // and the no-order image, texts, both buttons and the "or" label are shown.
            if (2 == serviceListRes.jump_type) {
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.no_service);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.no_service_content);
                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.now_order_service);
                btFillInNeed.setVisibility(View.VISIBLE);
                btFillInNeed.setText(R.string.fill_in_buy_need);
                tvOr.setVisibility(View.VISIBLE);
            } else {
                // Any other jump_type hides the empty-state views and treats the response as a
                // page of orders.
                ivNoOrder.setVisibility(View.GONE);
                tvWhetherTrip.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                btOrderService.setVisibility(View.GONE);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);

                List<ServiceListRes.ServiceList> data = serviceListRes.list;
                // A null or empty page adds nothing, but the has_more flag below is still applied.
                if (data != null && data.size() > 0) {
                    mServiceList.addAll(data);
                    // 刷新数据
                    mServiceListAdapter.setNewData(mServiceList);
                }

                // 是否有更多
                if (1 == serviceListRes.has_more) {
                    // Only a has_more of exactly 1 keeps load-more enabled. Any other value, such
                    // as 0, calls loadMoreEnd and the adapter stops asking for pages.
                    mServiceListAdapter.loadMoreComplete();
                } else {
                    mServiceListAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void serviceListFail(String error) {
        XToast.showShort(MyServiceListActivity.this, error);
        // The null check covers a callback that arrives after unbind has cleared the view fields.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_order_service, R.id.bt_fill_in_need, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:    // 返回
                finish();
                break;
            case R.id.bt_order_service:    // 立即预约
                // The entry event is logged before the dialog is set up, with the same op_type
                // "10029" that goes to the discount factory.
                buryPointLeaveEnrty();
                // Builds a see-house booking dialog and a discount from op_type "10029", an empty
                // second argument, this page's name and the map from buryPointLeaveConfirm. Both
                // are then handed to DiscountUtils with the fragment manager.
                DiscountUtils.setDiscount(MyServiceListActivity.this, getSupportFragmentManager(), DiscountDialogFactory
                        .makeDiscountDialogForOrderSeeHouse(), DiscountFactory.makeDiscountForSeeHouse("10029", "",
                        mPageName, buryPointLeaveConfirm()));
                break;
            case R.id.bt_fill_in_need:   // 填写看房需求
                // Navigates first and logs the click afterwards; both happen on every tap.
                FragmentUtils.skipSeekHouse(MyServiceListActivity.this);
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_service");
                mMap.put("fromItem", "i_help_find_room_entry");
                mMap.put("toPage", "p_help_find_room_filter");
                Statistics.onEvent("e_click_help_find_room_entry", mMap);
                break;
            case R.id.bt_again_load:
                // Retry is refused with a toast when no connection is reported.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(MyServiceListActivity.this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so the first load-more asks for page 2.
        mPage++;
        mPresenter.serviceList(mPage);
    }

    /**
     * 立即预约-入口
     */
    private void buryPointLeaveEnrty() {
        // Object values allow the integer login_state alongside the string fields.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_service");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", "p_user_service");
        map.put("op_type", "10029");
        map.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 立即预约-提交预约
     */
    private Map buryPointLeaveConfirm() {
        // A fresh raw map is built on each booking tap; it holds only page and item names, with no
        // event name.
        Map map = new HashMap();
        map.put("fromPage", "p_user_service");
        map.put("toPage", "p_user_service");
        map.put("fromItem", "i_confirm_leave_phone");
        return map;
    }
}
