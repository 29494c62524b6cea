/*
 * Shows a paged list of deal stories. loadData asks the presenter for the current page, and the
 * presenter answers through dealStoryListSuccess or dealStroyListFail. Each successful page is
 * appended to the adapter, and the response's has_more flag decides whether the adapter keeps
 * offering load-more or ends the list. Reaching the end of the list calls onLoadMoreRequested,
 * which advances mPage before it sends the request. The retry button reloads whatever page mPage
 * currently holds.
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
import com.telroro.kanjiaestate.activity.view.IDeailStoryListView;
import com.telroro.kanjiaestate.adapter.deal.DealStoryListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.DealStoryListPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IDealStoryListPresenter;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.List;

/**
 * 成交故事列表
 */
@EPageView(pageName = "p_deal_case_list")
public class DealStoryListActivity extends MvpActivity<IDealStoryListPresenter> implements IDeailStoryListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_deal_stroy)
    RecyclerView rvDealStroy;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private DealStoryListAdapter mDealStoryListAdapter;

    /**
     * Starts at 1 and only ever grows; nothing in this class resets it.
     */
    private int mPage = 1;

    @Override
    protected IDealStoryListPresenter createPresenter(IBaseView view) {
        // The view argument is ignored; the activity passes itself to the presenter.
        return new DealStoryListPresenter(this);
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void loadData() {
        mPresenter.dealStoryListUpLoad(mPage);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deal_story_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.deal_story);
        rvDealStroy.setLayoutManager(new LinearLayoutManager(this));
        mDealStoryListAdapter = new DealStoryListAdapter();
        rvDealStroy.setAdapter(mDealStoryListAdapter);
        // Registering the RecyclerView lets the adapter call onLoadMoreRequested when the last
        // item scrolls into view.
        mDealStoryListAdapter.setOnLoadMoreListener(this, rvDealStroy);
    }

    @Override
    public void dealStoryListSuccess(DealStoryListRes data) {

        // Any successful response hides the no-network panel, even one whose data is null.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }

        // When data is null the adapter's load-more state is left as it was.
        if (data != null) {

            List<DealStoryListRes.DealStoryInfo> itemList = data.list;
            // Pages are appended with addData and never replaced, so page 1 followed by page 2
            // shows both in order. An empty list adds nothing but still updates the load-more
            // state below.
            if (itemList != null && itemList.size() > 0) {
                mDealStoryListAdapter.addData(itemList);
                mDealStoryListAdapter.setPageName("p_deal_case_list");
            }

            // A has_more of 1 keeps load-more active; any other value, such as 0, ends the list so
            // no further page requests fire.
            if (1 == data.has_more) {
                mDealStoryListAdapter.loadMoreComplete();
            } else {
                mDealStoryListAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void dealStroyListFail(String msg) {
        XToast.showShort(this, msg);
        // Shows the no-network panel; the adapter's load-more state is not changed here.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before requesting, so after a failure mPage still names the failed page.
        // Example: page 1 loads, scrolling sets mPage to 2, that request fails, and retry calls
        // loadData, which asks for page 2 again.
        mPage++;
        mPresenter.dealStoryListUpLoad(mPage);
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic://返回
                finish();
                break;
            case R.id.bt_again_load://重新加载
                // The retry button only re-requests when the device reports a connection;
                // otherwise it just shows a toast.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }
}
