/*
 * Shows the user's subscribed houses as a paged list: loadData asks the presenter for page mPage,
 * and the presenter answers through subHouseSuccess or subHouseFail. Each successful page is
 * appended to SubHouseAdapter. The response's has_more flag tells the adapter whether reaching the
 * end may call onLoadMoreRequested, which bumps mPage and requests the next page. A failure shows
 * the no-network layout, whose retry button reloads the current mPage only when the device reports
 * a connection. When nothing has loaded, an empty-state panel offers a button that opens
 * HouseActivity and records a statistics event.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.fragment.subandspy.SubHouseAdapter;
import com.telroro.kanjiaestate.fragment.view.ISubHouseView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ISubHousePrsenter;
import com.telroro.kanjiaestate.presenter.SubHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_user_subscription")
public class MySubActivity extends MvpActivity<ISubHousePrsenter> implements ISubHouseView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_sub_house)
    RecyclerView rvSubHouse;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.bt_empty)
    Button btEmpty;
    @BindView(R.id.ll_empty_result)
    LinearLayout llEmptyResult;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rl_sub_house_bg)
    RelativeLayout rlSubHouseBg;
    /**
     * Holds every loaded subscription row; whether its data is empty decides if an empty page
     * switches to the empty-state panel.
     */
    private SubHouseAdapter mSubHouseAdapter;
    /**
     * 1-based number of the last requested page. Only onLoadMoreRequested advances it and nothing
     * resets it, so a retry after a failed load-more asks for that same page again (page 2 fails,
     * retry requests page 2).
     */
    private int mPage=1;

    @Override
    protected ISubHousePrsenter createPresenter(IBaseView view) {
        // The view argument is not used; the activity passes itself as the view.
        return new SubHousePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_sub;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        mPresenter.subHouse(mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_subscribe);
        initRv();
    }

    private void initRv() {
        rvSubHouse.setLayoutManager(new LinearLayoutManager(this));
        mSubHouseAdapter = new SubHouseAdapter();
        rvSubHouse.setAdapter(mSubHouseAdapter);
        // Inflated with no parent, so it is attached only as the adapter's header above the
        // subscription rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.text_view, null);
        mSubHouseAdapter.addHeaderView(headView);

        // Ties load-more to this recycler, so scrolling near the end calls onLoadMoreRequested.
        mSubHouseAdapter.setOnLoadMoreListener(this,rvSubHouse);
    }

    @Override
    public void subHouseSuccess(SubHouseRes subHouseRes) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // A null response stops here, after the no-network layout is hidden, leaving the list and
        // the load-more state as they were.
        if (subHouseRes == null) {
            return;
        }
        List<SubHouseRes.SubHouseList> list = subHouseRes.list;
        // Non-empty pages are appended to what the adapter already holds. An empty or null list,
        // when nothing is loaded yet, switches to the empty-state layout on a white background.
        if (list != null && list.size() > 0) {
            rvSubHouse.setVisibility(View.VISIBLE);
            llEmptyResult.setVisibility(View.GONE);
            rlSubHouseBg.setBackgroundResource(R.color.home_page_bg);
            mSubHouseAdapter.addData(list);
        } else if (mSubHouseAdapter.getData().isEmpty()) {
            rvSubHouse.setVisibility(View.GONE);
            llEmptyResult.setVisibility(View.VISIBLE);
            tvEmptyTitle.setText(R.string.sub_title);
            tvEmptyContent.setText(R.string.sub_content);
            btEmpty.setText(R.string.select_good_house);
            rlSubHouseBg.setBackgroundResource(R.color.colorWhite);
        }
        // A has_more of 1 lets the adapter ask for another page; any other value marks the list as
        // finished, so no further load-more is requested.
        if (1 == subHouseRes.has_more) {
            mSubHouseAdapter.loadMoreComplete();
        } else {
            mSubHouseAdapter.loadMoreEnd();
        }
    }

    @Override
    public void subHouseFail(String s) {
        XToast.showShort(this,s);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_pic,R.id.bt_empty,R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_empty:
                Intent intent = new Intent(this, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 7);
                startActivity(intent);
                buryPointEmpty();
                break;
            case R.id.bt_again_load:
                // Reloads only when the device reports a connection; otherwise a toast is shown
                // and no request is made.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this,R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    private void buryPointEmpty() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_subscription");
        map.put("fromItem", "i_project_list_entry");
        map.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", map);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so page 1 becomes 2 on the first load-more and its rows
        // are appended after the first page's rows.
        mPage++;
        mPresenter.subHouse(mPage);
    }
}
