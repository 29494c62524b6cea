/*
 * Shows the user's project comments one page at a time in a RecyclerView, with an empty-state
 * panel and a no-network panel. initViews builds the adapter and hooks it for load-more. loadData
 * asks the presenter for page mPage, and houseCommentSuccess or houseCommentFail receives the
 * answer. onLoadMoreRequested raises mPage before each further request, and success copies it into
 * mOldPage. The empty-state button opens the project list and logs an analytics event.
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
import com.telroro.kanjiaestate.adapter.mycomment.MyHouseCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyHouseCommentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyHouseCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：楼盘点评
 * 包路径：com.telroro.kanjiaestate.fragment.mycomment
 */
@EPageView(pageName = "p_project_comment")
public class MyHouseCommentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyHouseCommentView, BaseQuickAdapter.RequestLoadMoreListener {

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
     * Page to request next, starting at 1. Only onLoadMoreRequested changes it.
     */
    private int mPage = 1;//页码
    /**
     * Last page that came back with a response. The value -1 means none, so the first loadData
     * always sends a request.
     */
    private int mOldPage = -1;//加载页码

    private MyHouseCommentAdapter mMyHouseCommentAdapter;//适配器

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView baseView) {
        // The presenter is given this fragment as its view, so results arrive through
        // houseCommentSuccess and houseCommentFail.
        return new MyHouseCommentPresenter(this);
    }

    @Override
    public void loadData() {
        // Sends a request only when the current page has not loaded yet. For example, once page 1
        // succeeds, a reload tap with mPage at 1 sends nothing.
        if (mOldPage != mPage)
            mPresenter.myHouseCommentReq(mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRV();
        // Depends on initRV having created the adapter just before.
        mMyHouseCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    /**
     * 无内容页面初始化
     */
    private void initEmptyView() {
        tvTitle.setText(R.string.comment_house_empty_title);
        tvContent.setText(R.string.comment_house_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    /**
     * recycleView数据适配器设置
     */
    private void initRV() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyHouseCommentAdapter = new MyHouseCommentAdapter();
        rvMyComment.setAdapter(mMyHouseCommentAdapter);
    }

    /**
     * 楼盘点评获取成功
     * @param myHouseCommentRes
     */
    @Override
    public void houseCommentSuccess(MyHouseCommentRes myHouseCommentRes) {
        // The null check covers a response that arrives after unbinding has cleared the view
        // fields.
        if (null != llNoNet)
            llNoNet.setVisibility(View.GONE);
        if(null != myHouseCommentRes){
            // A null response skips this, so mOldPage keeps its old value and loadData can ask for
            // the same page again.
            mOldPage = mPage;
            List<MyHouseCommentRes.MyHouseCommentInfo> list = myHouseCommentRes.list;
            if (null != list && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyHouseCommentAdapter.addData(list);
            } else {
                // A missing or empty list shows the empty panel here, whether or not earlier pages
                // are already in the adapter.
                llNoResult.setVisibility(View.VISIBLE);
            }
            // A has_more of 1 keeps load-more active. Any other value ends it, so no further pages
            // are requested by scrolling.
            if (1 == myHouseCommentRes.has_more)
                mMyHouseCommentAdapter.loadMoreComplete();
            else
                mMyHouseCommentAdapter.loadMoreEnd();
        }
    }

    /**
     * 楼盘点评获取失败
     * @param msg 失败描述
     */
    @Override
    public void houseCommentFail(String msg) {
        // Failure leaves mPage as it is. With mPage at 2 and mOldPage at 1, a later loadData
        // requests page 2 again. The no-network panel is shown whichever page failed.
        if (null != llNoNet)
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
                // Reruns loadData only when the device reports a network connection. Otherwise it
                // shows a no-network message.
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
        sensorsMap.put("fromPage", "p_project_comment");
        sensorsMap.put("fromItem", "i_project_list_entry");
        sensorsMap.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", sensorsMap);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // mPage is raised before the request, so a success stores this new page in mOldPage.
        mPage++;
        mPresenter.myHouseCommentReq(mPage);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

}
