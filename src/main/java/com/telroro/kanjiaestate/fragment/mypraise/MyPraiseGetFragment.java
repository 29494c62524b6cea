/*
 * Shows the likes the user has received as a paged list and lets the user like an item back.
 * Paging works as in the other list pages: loadData requests mPage unless mOldPage says that page
 * already loaded, onLoadMoreRequested advances mPage and requests again, and myPraiseGetSuccess
 * appends the results and tells the adapter whether more pages remain. A like starts in
 * onItemClick, which stores the item's position in mPosition and calls the presenter.
 * userLikeSuccess later writes the returned counts into the item at that stored position.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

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
import com.telroro.kanjiaestate.adapter.mypraise.MyPraiseGetAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseGetView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyPraiseGetPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseGetPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的
 * 我的点赞 收到的赞列表页面
 */
@EPageView(pageName = "p_get_like")
public class MyPraiseGetFragment extends MvpFragment<IMyPraiseGetPresenter> implements IMyPraiseGetView, BaseQuickAdapter.RequestLoadMoreListener, MyPraiseGetAdapter.OnCheckItemListener {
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
    private MyPraiseGetAdapter mMyPraiseGetAdapter;
    private int mPage = 1;
    /**
     * -1 means nothing has loaded yet, so the first loadData call requests page 1.
     */
    private int mOldPage = -1;
    /**
     * Position of the most recently clicked item; userLikeSuccess applies each like response to
     * this index.
     */
    private int mPosition;

    @Override
    protected IMyPraiseGetPresenter createPresenter(IBaseView view) {
        return new MyPraiseGetPresenter(this);
    }

    @Override
    public void loadData() {
        // Skips a page that already loaded; after a failure the two values differ, so a retry is
        // sent.
        if (mOldPage != mPage) {
            mPresenter.myPraiseGetReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRV();
        // Must run after initRV, because both listeners are set on the adapter that initRV
        // creates.
        initListener();
    }

    private void initEmptyView() {
        tvTitle.setText(R.string.praise_get_empty_title);
        tvContent.setText(R.string.praise_get_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    private void initListener() {
        mMyPraiseGetAdapter.setOnLoadMoreListener(this, rvMyComment);
        mMyPraiseGetAdapter.setOnItemClickLitener(this);
    }

    private void initRV() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyPraiseGetAdapter = new MyPraiseGetAdapter();
        rvMyComment.setAdapter(mMyPraiseGetAdapter);
    }

    @Override
    public void myPraiseGetSuccess(MyPraiseGetRes res) {
        // Null after unbind has cleared the views, so a late response skips this step.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (res != null) {
            // Marks this page as loaded so loadData will not request it again.
            mOldPage = mPage;
            List<MyPraiseGetRes.PraiseGetInfo> list = res.list;
            // A null or empty list shows the empty-state view when the adapter holds no items,
            // and nothing is added to the adapter.
            if (list != null && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyPraiseGetAdapter.addData(list);
            } else if (mMyPraiseGetAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }

            // 1 means more pages exist and the adapter may ask again; any other value ends
            // loading.
            if (1 == res.has_more) {
                mMyPraiseGetAdapter.loadMoreComplete();
            } else {
                mMyPraiseGetAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void myPraiseGetFail(String msg) {
        // The no-network panel holds the retry button, which calls loadData again.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), msg);
    }

    @Override
    public void userLikeSuccess(UserLikeResponse response) {
        // Copies like_num and is_favor from the response's favor object into the item at
        // mPosition, so the item must still be at that index when the response arrives.
        mMyPraiseGetAdapter.getData().get(mPosition).like_num = response.favor.like_num;
        mMyPraiseGetAdapter.getData().get(mPosition).is_favor = response.favor.is_favor;
        // Redraws every row, not only the changed one.
        mMyPraiseGetAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.bt_again_load, R.id.bt_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // With no connection only a toast is shown and no request is sent.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                    return;
                }
                loadData();
                break;
            case R.id.bt_order:
                // Starts HouseActivity with two extras; the host activity stays open.
                Intent startIntent = new Intent(getActivity(), HouseActivity.class);
                startIntent.putExtra("bundle_house_entrance", 7);
                startIntent.putExtra("is_skip_house_list_protocol", true);
                getActivity().startActivity(startIntent);
                //埋点：e_click_project_list_entry
                buryPointEmpty();
                break;
            default:
                break;
        }
    }

    /**
     * Sends a statistics event with the source page, the clicked item and the destination page.
     */
    private void buryPointEmpty() {
        Map<String, Object> args = new HashMap<>();
        args.put("fromPage", "p_get_like");
        args.put("fromItem", "i_project_list_entry");
        args.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", args);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request, bypassing the loadData guard; if the request
        // fails, mPage stays advanced and a retry asks for this page.
        mPage += 1;
        mPresenter.myPraiseGetReq(mPage);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void onItemClick(String shareItemId, int shareType, int position) {
        // Stored before the request so userLikeSuccess knows which row to update; a later click
        // replaces it.
        this.mPosition = position;
        mPresenter.userLike(shareItemId, shareType);
    }
}
