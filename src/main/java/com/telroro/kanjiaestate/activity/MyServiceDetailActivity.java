/*
 * Shows the details of one service order. handleIntent reads the order id from the launching
 * Intent and stores it in shared preferences, and loadData asks the presenter for that order. The
 * result arrives through serviceDetailSuccess or serviceDetailFail. On success the response is
 * kept in mServiceDetailRes and handed whole to a new RvServiceDetailAdapter. On failure a toast
 * and a no-network panel appear, and the panel's retry button reloads only when a connection is
 * reported. The title-bar text is a feedback entry: it logs a statistics event, checks login, then
 * opens the response's back_url through PageSkipUtils.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IServiceDeatailView;
import com.telroro.kanjiaestate.adapter.tripandservice.RvServiceDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceDetailPresenter;
import com.telroro.kanjiaestate.presenter.ServiceDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;

/**
 * Describe: 服务详情activity
 */
@EPageView(pageName = "p_user_service_details")
public class MyServiceDetailActivity extends MvpActivity<IServiceDetailPresenter> implements IServiceDeatailView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.rv_service_detail)
    RecyclerView rvServiceDetail;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    /**
     * Starts as the empty string but is replaced by whatever the Intent carries under
     * "service_orderid", which is null if that extra is absent. It is reused for loading, the
     * adapter, the feedback event and the feedback skip.
     */
    private String mOrderId = "";
    /**
     * Stays null until a load succeeds with a non-null response, so a feedback tap before then
     * opens nothing.
     */
    private ServiceDetailRes mServiceDetailRes;
    /**
     * Passed to PageSkipUtils as the source page name when the feedback URL is opened.
     */
    private String pageName  = "p_user_service_details";
    /**
     * Raw map holding the statistics parameters of the latest feedback tap; each tap creates a
     * fresh map.
     */
    private HashMap mMap;

    @Override
    protected IServiceDetailPresenter createPresenter(IBaseView view) {
        return new ServiceDetailPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_service_detail;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        // The Intent is read only when present; otherwise mOrderId keeps its empty default.
        if (intent != null) {
            mOrderId = intent.getStringExtra("service_orderid");
            // Persists the order id in shared preferences under the same key it arrived with,
            // overwriting any id stored earlier.
            SPUtils.put(MyServiceDetailActivity.this, "service_orderid", mOrderId);
        }
    }

    @Override
    public void loadData() {
        // Uses whatever mOrderId holds at call time, so handleIntent must have set it first; the
        // retry button also calls this.
        mPresenter.serviceDetail(mOrderId);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitlebarCollection.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_service_detail);
        tvTitlebarCollection.setText(R.string.need_feedback);
        // A grid with a span count of one lays the items out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvServiceDetail.setLayoutManager(gridLayoutManager);
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection: // 反馈
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_user_service_details");
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_user_feedback_entry");
                mMap.put("toPage", "p_user_service_details");
                mMap.put("toModule", "m_feedback_window");
                mMap.put("order_id", mOrderId);
                Statistics.onEvent("e_click_user_feedback_entry", mMap);

                // The listener ignores its state argument. It opens a page only if details have
                // loaded and carry a non-null back_url.
                LoginManager.checkLogin(MyServiceDetailActivity.this, "p_user_service_details", new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int state) {
                        String backUrl = mServiceDetailRes != null ? mServiceDetailRes.back_url : null;
                        if (backUrl != null) {
                            PageSkipUtils.onSkipByProtocol(MyServiceDetailActivity.this, backUrl, pageName, mOrderId);
                        }
                    }
                });
                break;
            case R.id.bt_again_load:
                // Retry requests data only when the network check passes; otherwise the panel
                // stays visible and a toast is shown.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(MyServiceDetailActivity.this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    @Override
    public void serviceDetailSuccess(ServiceDetailRes serviceDetailRes) {
        // The no-network panel is hidden even when the response is null, in which case the
        // previous adapter and data stay in place.
        llNoNet.setVisibility(View.GONE);
        if (serviceDetailRes != null) {
            this.mServiceDetailRes = serviceDetailRes;
            // Each successful load builds a new adapter from the whole response, so the list shows
            // only the latest result.
            RvServiceDetailAdapter rvServiceDetailAdapter = new RvServiceDetailAdapter(MyServiceDetailActivity.this, serviceDetailRes, mOrderId);
            rvServiceDetailAdapter.setFragmentManager(getSupportFragmentManager());
            rvServiceDetail.setAdapter(rvServiceDetailAdapter);
            // Scrolls back to the top so a reload starts at the first item.
            rvServiceDetail.smoothScrollToPosition(0);
            rvServiceDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void serviceDetailFail(String error) {
        XToast.showShort(MyServiceDetailActivity.this, error);
        // The null check covers a callback that arrives after unbind has cleared the view fields.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

}
