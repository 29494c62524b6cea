/*
 * Shows the user's deal-customer comments one page at a time in a RecyclerView, with an
 * empty-state panel and a no-network panel. initViews sets up the adapter and its load-more hook.
 * loadData asks the presenter for page mPage, and the presenter answers through dealCommentSuccess
 * or dealCommentFail. Scrolling to the bottom raises mPage and requests it, a success records it
 * in mOldPage, and a failed later page rolls the counter back. The empty-state button opens the
 * project list and logs an analytics event.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import android.content.Intent;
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
import com.telroro.kanjiaestate.adapter.mycomment.MyDealCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyDealCommentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyDealCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：成交客户评论
 * 包路径：com.telroro.kanjiaestate.fragment.mycomment
 */
@EPageView(pageName = "p_deal_comment")
public class MyDealCommentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyDealCommentView, BaseQuickAdapter.RequestLoadMoreListener{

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

    /**
     * Page to request next, starting at 1. onLoadMoreRequested raises it, and dealCommentFail
     * lowers it again when that later page fails.
     */
    private int mPage = 1;//页码
    /**
     * Last page that came back with a response. The value -1 means none yet, so the first loadData
     * always sends a request.
     */
    private int mOldPage = -1;//加载页码

    private MyDealCommentAdapter mMyDealCommentAdapter;//适配器

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView baseView) {
        // The presenter gets this fragment as its view, so its results come back through
        // dealCommentSuccess and dealCommentFail.
        return new MyDealCommentPresenter(this);
    }

    @Override
    public void loadData() {
        // Skips the request when the current page has already loaded. For example, after page 1
        // succeeds, mOldPage is 1, so a reload tap with mPage at 1 sends nothing.
        if(mOldPage != mPage){
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRv();
        // Must come after initRv, which creates the adapter this call uses.
        mMyDealCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    /**
     * 无内容页面初始化
     */
    private void initEmptyView() {
        tvTitle.setText(R.string.comment_deal_empty_title);
        tvContent.setText(R.string.comment_deal_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    /**
     * recycleView数据适配器设置
     */
    private void initRv() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyDealCommentAdapter = new MyDealCommentAdapter();
        rvMyComment.setAdapter(mMyDealCommentAdapter);
    }

    /**
     * 成交客户评论获取成功
     * @param myDealCommentRes
     */
    @Override
    public void dealCommentSuccess(MyDealCommentRes myDealCommentRes) {
        // The null check covers a response that arrives after unbinding has cleared the view
        // fields.
        if (null != llNoNet)
            llNoNet.setVisibility(View.GONE);
        if(null != myDealCommentRes){
            // A null response leaves mOldPage unchanged, so a later loadData requests the same
            // page again.
            mOldPage = mPage;
            List<MyDealCommentRes.MyDealCommentInfo> list = myDealCommentRes.list;
            if (null != list && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyDealCommentAdapter.addData(list);
            } else if (mMyDealCommentAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }
            // A has_more of 1 lets the adapter ask for another page. Any other value ends
            // load-more, so onLoadMoreRequested stops being called.
            if (1 == myDealCommentRes.has_more)
                mMyDealCommentAdapter.loadMoreComplete();
            else
                mMyDealCommentAdapter.loadMoreEnd();
        }
    }

    /**
     * 成交客户评论获取失败
     * @param msg 失败描述
     */
    @Override
    public void dealCommentFail(String msg) {
        // A failed later page steps the counter back, so if page 3 fails, mPage returns to 2 and
        // the adapter shows its load-more failure state. A failed first page shows the no-network
        // panel instead.
        if (mPage > 1) {
            mPage--;
            mMyDealCommentAdapter.loadMoreFail();
        } else if (null != llNoNet)
            llNoNet.setVisibility(View.VISIBLE);
        XToast.showShort(getActivity(), msg);
    }

    @OnClick({R.id.bt_order, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_order:
                Intent intent = new Intent(getActivity(), HouseActivity.class);
                // Passes the entrance value 7 and a flag set to true as extras to HouseActivity.
                intent.putExtra("bundle_house_entrance", 7);
                intent.putExtra("is_skip_house_list_protocol", true);
                getActivity().startActivity(intent);
                buryPointEmpty();
                break;
            case R.id.bt_again_load:
                // The retry button checks connectivity first and reruns loadData only when the
                // device reports a connection.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
            default:
                break;
        }
    }

    private void buryPointEmpty() {
        Map<String, Object> sensorsMap = new HashMap<>();
        // fromPage matches this fragment's EPageView page name.
        sensorsMap.put("fromPage", "p_deal_comment");
        sensorsMap.put("fromItem", "i_project_list_entry");
        sensorsMap.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", sensorsMap);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // mPage is raised before the request, so dealCommentSuccess records the new page and
        // dealCommentFail can undo it.
        mPage++;
        mPresenter.myHouseCommentReq(mPage);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }
}
