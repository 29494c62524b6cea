/*
 * Loads and shows the details of one trip, identified by the trip_orderid intent extra, through
 * TripDetailPresenter, which answers with tripDetailSuccess or tripDetailFail. Each success builds
 * a new RvTripDetailAdapter from the response. The response is kept so the title-bar feedback
 * action can use its id and back_url. That action logs a statistics event, waits for LoginManager
 * to report a completed login, then opens back_url through PageSkipUtils. An EventBus event with
 * key updata_trip_detail, or the retry button when the device reports a connection, reloads the
 * same order.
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
import com.telroro.kanjiaestate.activity.view.ITripDeatailView;
import com.telroro.kanjiaestate.adapter.tripandservice.RvTripDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripDetailPresenter;
import com.telroro.kanjiaestate.presenter.TripDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EPageView(pageName = "p_user_journey_details")
public class MyTripDetailActivity extends MvpActivity<ITripDetailPresenter> implements ITripDeatailView {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.rv_trip_detail)
    RecyclerView rvTripDetail;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    /**
     * Starts empty. handleIntent overwrites it with the extra, which is null when the intent
     * carries no trip_orderid.
     */
    private String mOrderId = "";
    private RvTripDetailAdapter mTripDetailAdapter;
    /**
     * Last successful response; it stays null until the first success, and the feedback click does
     * nothing while it is null.
     */
    private TripDetailRes mTripDetailRes;
    /**
     * Recreated on every feedback click as the statistics payload.
     */
    private HashMap mMap;
    /**
     * Same value as the page annotation; passed to PageSkipUtils as the source page.
     */
    private String pageName = "p_user_journey_details";

    @Override
    protected ITripDetailPresenter createPresenter(IBaseView view) {
        return new TripDetailPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_trip_detail;
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mOrderId = intent.getStringExtra("trip_orderid");
        }
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        mPresenter.tripDetail(mOrderId);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitlebarCollection.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_trip_detail);
        tvTitlebarCollection.setText(R.string.need_feedback);
        // A vertical grid with one span lays the items out as a single-column list.
        rvTripDetail.setLayoutManager(new GridLayoutManager(this, 1, LinearLayout.VERTICAL, false));
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection:
                //反馈
                if (mTripDetailRes == null) {
                    break;
                }
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_journey_details");
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_user_feedback_entry");
                mMap.put("toPage", "p_user_journey_details");
                mMap.put("toModule", "m_feedback_window");
                mMap.put("journey_id", mTripDetailRes.id);
                Statistics.onEvent("e_click_user_feedback_entry", mMap);
                // The callback reads mTripDetailRes when login completes, so a refresh that
                // arrived in between supplies the newer back_url and id.
                LoginManager.checkLogin(this, "p_user_journey_details", new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int type) {
                        PageSkipUtils.onSkipByProtocol(MyTripDetailActivity.this, mTripDetailRes.back_url, pageName, mTripDetailRes.id);
                    }
                });
                break;
            case R.id.bt_again_load:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this,R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    @Override
    public void tripDetailSuccess(TripDetailRes tripDetailRes) {
        llNoNet.setVisibility(View.GONE);
        mTripDetailRes = tripDetailRes;
        // A fresh adapter on each success replaces the previous one, so a refresh rebuilds the
        // whole list from the new response.
        mTripDetailAdapter = new RvTripDetailAdapter(this, tripDetailRes);
        // Set before setAdapter, so it is already in place when the recycler first binds rows.
        mTripDetailAdapter.setFragmentManager(getSupportFragmentManager());
        rvTripDetail.setAdapter(mTripDetailAdapter);
        mTripDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void tripDetailFail(String msg) {
        XToast.showShort(this,msg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean eventBusBean) {
        // Putting the constant first keeps a null key from throwing; other keys are ignored. MAIN
        // thread mode delivers the event on the main thread, so loadData and the view updates run
        // there.
        if ("updata_trip_detail".equals(eventBusBean.getKey())) {
            //刷新行程详情
            loadData();
        }
    }
}
