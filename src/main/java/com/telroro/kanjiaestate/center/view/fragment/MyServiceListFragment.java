/*
 * Shows a paged list of services fetched through the injected presenter, which reports back
 * through showServiceList, showError and the loading methods. initData builds the list and adapter
 * and asks for the first page. Each load-more request from the adapter bumps the page counter and
 * asks for the next page, and the rows collect in serviceList. A response with jump_type 2
 * replaces the list with an empty state that offers a service order or a help-find-room request.
 * The order button logs the tap, then opens either the leave-phone flow or a discount dialog,
 * chosen by this page's A/B group.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.tripandservice.ServiceListAdapter;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.center.contract.MyServiceListContract;
import com.telroro.kanjiaestate.center.di.component.MyServiceListComponentBuilder;
import com.telroro.kanjiaestate.center.di.module.MyServiceListModule;
import com.telroro.kanjiaestate.center.presenter.MyServiceListPresenter;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.sobot.chat.widget.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务列表
 */
@PageTrack(value = "p_user_service" )
public class MyServiceListFragment extends BaseMvpFragment<MyServiceListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, MyServiceListContract.View {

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
    @BindView(R.id.bt_fill_in_need)
    Button btFillInNeed;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.tv_or)
    TextView tvOr;

    /**
     * Page number sent to the presenter; it starts at 1 and only grows, since a retry reloads the
     * current value rather than resetting it.
     */
    private int page = 1;
    private ServiceListAdapter serviceAdapter;
    /**
     * Rows from every page received so far; each non-empty response is appended here and the whole
     * list is handed to the adapter again.
     */
    private List<ServiceListRes.ServiceList> serviceList = new ArrayList<>();
    /**
     * Created in initData; showLoading and hideLoading check it for null, so calls made before
     * then do nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Replaced on each help-find-room tap; it only carries the params for that one tracking event.
     */
    private HashMap<String, Object> trackParams;

    public static MyServiceListFragment newInstance() {
        return new MyServiceListFragment();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component with a module bound to this view and injects mPresenter,
        // which loadServiceList relies on.
        MyServiceListComponentBuilder.builder().appComponent(appComponent).myServiceListModule(new MyServiceListModule(this)).build().inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_service_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(mContext);
        StatusBarCompat.setStatusBarColor(mActivity, Color.WHITE);
        rvServiceList.setLayoutManager(new LinearLayoutManager(mContext));
        serviceAdapter = new ServiceListAdapter();
        serviceAdapter.setFragmentManager(getChildFragmentManager());
        rvServiceList.setAdapter(serviceAdapter);
        // Registers this fragment as the load-more listener, so the adapter calls
        // onLoadMoreRequested when the list is scrolled to its end.
        serviceAdapter.setOnLoadMoreListener(this, rvServiceList);
        loadServiceList();
    }

    /**
     * Does nothing if no presenter was injected; otherwise it requests the page held in page, so a
     * retry after a failed load-more asks for that same page again.
     */
    public void loadServiceList(){
        if (mPresenter != null) {
            mPresenter.loadPage(page);
        }
    }

    @Override
    public void showServiceList(ServiceListRes serviceListRes){
        // A successful response hides the no-network layout that showError may have shown.
        if (null != llNoNet) {
            llNoNet.setVisibility(View.GONE);
        }
        if (null != serviceListRes) {
            tvTitle.setText(serviceListRes.title);
            // jump_type 为 2 时没有服务，显示空页面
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
                ivNoOrder.setVisibility(View.GONE);
                tvWhetherTrip.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                btOrderService.setVisibility(View.GONE);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);
                List<ServiceListRes.ServiceList> list = serviceListRes.list;
                if (null != list && list.size() > 0) {
                    // Appends rather than replaces: with 10 rows from page 1 and 5 from page 2,
                    // serviceList holds 15 and the adapter is given all 15. A null or empty list
                    // adds nothing but still updates the load-more state below.
                    serviceList.addAll(list);
                    serviceAdapter.setNewData(serviceList);
                }
                // A has_more of 1 lets the adapter fire more load-more requests; any other value
                // marks the end, so no further pages are requested.
                if (1 == serviceListRes.has_more) {
                    serviceAdapter.loadMoreComplete();
                } else {
                    serviceAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        // An empty message skips the toast, but the retry layout is still shown, even over rows
        // already loaded.
        if (!TextUtils.isEmpty(msg)){
            ToastUtils.show(mContext, msg);
        }
        if (null != llNoNet){
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_order_service, R.id.bt_fill_in_need, R.id.bt_again_load})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back_pic:
                closePage();
                break;
            case R.id.bt_order_service:
                // The entry tap is logged before either flow opens.
                trackLeavePhoneEntry();
                // 实验分组为 B 时走留电流程，否则弹出优惠弹窗
                if ("B".equals(AbTestUtils.getTestGroup(pageId))) {
                    // Group B submits the leave-phone request with a discount dialog builder and
                    // the confirm track map, under op type 10029 and this page's id.
                    DiscountDialogBuilder builder = DiscountConfigFactory.createBuilder();
                    ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext)
                            .setOpType("10029").setPageName(pageId))
                            .setDialogBuilder(builder).setTrackMap(buildLeavePhoneParams())
                            .submit();
                } else {
                    // Other groups open the discount dialog directly with the same op type, page
                    // id and track map, and an empty second argument.
                    DiscountDialog.show(mContext, getChildFragmentManager(), DiscountConfigFactory.createBuilder(), DiscountParams.create("10029", "", pageId, buildLeavePhoneParams()));
                }
                break;
            case R.id.bt_fill_in_need:
                // Opens the help-find-room screen, then logs the click with the source and target
                // page ids.
                ActivityUtils.startHelpFindRoom(mContext);
                trackParams = new HashMap<>();
                trackParams.put("fromPage","p_user_service");
                trackParams.put("fromItem","i_help_find_room_entry");
                trackParams.put("toPage","p_help_find_room_filter");
                EventTracker.track("e_click_help_find_room_entry", trackParams);
                break;
            case R.id.bt_again_load:
                // When NetworkUtils.isConnected() returns false, a toast appears and no request is made.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.show(mContext, R.string.no_net);
                } else {
                    loadServiceList();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before loading, so the first load-more asks for page 2.
        page++;
        loadServiceList();
    }

    /**
     * Logs the tap on the order button; login_state is always sent as 1, and fromPage and toPage
     * are both this page.
     */
    private void trackLeavePhoneEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageId);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", pageId);
        map.put("op_type", "10029");
        map.put("login_state", 1);
        EventTracker.track("e_click_leave_phone_entry", map);
    }

    /**
     * Raw map passed to both order flows as their track data; its fromItem marks the confirm step
     * rather than the entry tap.
     */
    private Map buildLeavePhoneParams() {
        Map map = new HashMap();
        map.put("fromPage", pageId);
        map.put("toPage", pageId);
        map.put("fromItem", "i_confirm_leave_phone");
        return map;
    }

    @Override
    public void showLoading() {
        // Stops show from repeating and from being called before initData creates the dialog.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast; unlike showError, this uses the utility
        // library's short toast.
        Preconditions.checkNotNull(message);
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    public void closePage() {
        // Finishes the host activity, so the whole screen closes, not just this fragment.
        mActivity.finish();
    }

    /**
     * Page id used for tracking, the A/B group lookup and the order flows; it matches the
     * PageTrack value on the class.
     */
    private final String pageId = "p_user_service";
}
