/*
 * Shows the user's trip comments as a paged list, fetching one page at a time through the
 * presenter and appending each page to the adapter. loadData requests the page in mPage unless
 * that page has already come back. Reaching the end of the list calls onLoadMoreRequested, which
 * advances mPage and requests the next page. The presenter answers through tripCommentSuccess or
 * tripCommentFail, which switch the no-network and empty-state panels and tell the adapter whether
 * more pages remain.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.mycomment.MyTripCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyTripCommentView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyTripCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的
 * 行程评价列表页面
 */
@EPageView(pageName = "p_journey_comment")
public class MyTripCommentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyTripCommentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order)
    Button btOrder;
    private MyTripCommentAdapter mTripCommentAdapter;
    /**
     * Page to request next; starts at 1 and grows by one on each load-more request, including
     * requests that later fail.
     */
    private int mPage = 1;
    /**
     * Last page whose response arrived non-null; -1 means none yet, so the first loadData call
     * requests page 1.
     */
    private int mOldPage = -1;

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView view) {
        return new MyTripCommentPresenter(this);
    }

    @Override
    public void loadData() {
        // Skips the request when this page has already loaded, so repeated loadData calls do not
        // append the same page twice; after a failed request the two values differ and a retry
        // goes through.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRv();
        // Must follow initRv, which creates the adapter this call uses.
        mTripCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    private void initEmptyView() {
        tvTitle.setText(R.string.comment_trip_empty_title);
        tvContent.setText(R.string.comment_trip_empty_content);
        btOrder.setText(R.string.comment_trip_empty_bt);
    }

    private void initRv() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTripCommentAdapter = new MyTripCommentAdapter();
        rvMyComment.setAdapter(mTripCommentAdapter);
    }

    @Override
    public void tripCommentSuccess(MyTripCommentRes res) {
        // llNoNet is null once unbind has cleared the bound views, so a response arriving after
        // that skips this step.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (res != null) {
            // Marks this page as loaded so that loadData will not request it again.
            mOldPage = mPage;
            List<MyTripCommentRes.MyTripCommentInfo> list = res.list;
            // A non-empty page hides the empty-state view and is appended after the rows already
            // shown; a null or empty page shows the empty-state view.
            if (list != null && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mTripCommentAdapter.addData(list);
            } else {
                llNoResult.setVisibility(View.VISIBLE);
            }

            // has_more equal to 1 ends the current load so the adapter can ask for the next page;
            // any other value marks the list as finished.
            if (1 == res.has_more) {
                mTripCommentAdapter.loadMoreComplete();
            } else {
                mTripCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void tripCommentFail(String msg) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), msg);
    }

    @OnClick({R.id.bt_again_load, R.id.bt_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Without a connection only a toast is shown and no request is sent.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                    return;
                }
                loadData();
                break;
            case R.id.bt_order:
                // Posts an event with this key to the default EventBus and then closes the host
                // activity; finish only schedules the close, so the tracking call below still
                // runs.
                EventBus.getDefault().post(new EventBusBean("event_bus_key_to_header_list"));
                getActivity().finish();

                /**
                 * 点击空界面去顾问列表入口：
                 * e_click_adviser_list_entry
                 */
                buryPointEmpty();
                break;
            default:
                break;
        }
    }

    private void buryPointEmpty() {
        Map<String, Object> args = new HashMap<>();
        args.put("fromPage", "p_journey_comment");
        args.put("toPage", "p_adviser_list");
        Statistics.onEvent("e_click_adviser_list_entry", args);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before asking for it, bypassing the loadData guard; if this request
        // fails, mPage stays advanced and the retry button asks for this same page.
        this.mPage += 1;
        mPresenter.myHouseCommentReq(mPage);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }
}
