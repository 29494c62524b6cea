/*
 * Shows the user's subscribed houses as a paged list fed by the injected presenter through
 * showSubHouses and showError. initData sets the title, sets up the list with a header row and a
 * load-more listener, and asks for page 1. Each load-more bumps page and asks for the next one.
 * Rows from each response are appended to the adapter, and the empty view appears only while
 * nothing has been loaded. The empty-state button opens the house screen and logs the jump.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.fragment.subandspy.SubHouseAdapter;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.center.contract.MySubContract;
import com.telroro.kanjiaestate.center.di.component.MySubComponentBuilder;
import com.telroro.kanjiaestate.center.di.module.MySubModule;
import com.telroro.kanjiaestate.center.presenter.MySubPresenter;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订阅
 */
@PageTrack(value = "p_user_subscription" )
public class MySubFragment extends BaseMvpFragment<MySubPresenter> implements BaseQuickAdapter.RequestLoadMoreListener,MySubContract.View {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_sub_house_bg)
    RelativeLayout rlSubHouseBg;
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
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;

    /**
     * Page asked of the presenter; it starts at 1, grows with each load-more and is not reset by a
     * retry.
     */
    private int page = 1;
    private SubHouseAdapter subHouseAdapter;

    public static MySubFragment newInstance() {
       return new MySubFragment();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a component whose module is bound to this view.
        MySubComponentBuilder.builder().appComponent(appComponent).mySubModule(new MySubModule(this)).build().inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_sub, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_subscribe);
        initRecyclerView();
        loadSubHouses();
    }

    private void initRecyclerView() {
        rvSubHouse.setLayoutManager(new LinearLayoutManager(mContext));
        subHouseAdapter = new SubHouseAdapter();
        rvSubHouse.setAdapter(subHouseAdapter);
        // A header view inflated from a text layout sits above the rows; it is added once, here.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.text_view, null);
        subHouseAdapter.addHeaderView(headerView);
        subHouseAdapter.setOnLoadMoreListener(this, rvSubHouse);
    }

    private void loadSubHouses() {
        // Skips the request if no presenter was injected.
        if (mPresenter != null){
            mPresenter.loadPage(page);
        }
    }

    @Override
    public void showSubHouses(SubHouseRes subHouseRes){
        if (null != llNoNet) {
            llNoNet.setVisibility(View.GONE);
        }
        // A null response only hides the no-network layout and leaves the list and load-more state
        // as they were.
        if (null == subHouseRes) {
            return;
        }
        // An empty page that arrives after rows are already shown takes neither branch below, so
        // the earlier rows stay visible.
        List<SubHouseRes.SubHouseList> subHouseList = subHouseRes.list;
        if (null != subHouseList && subHouseList.size() > 0) {
            rvSubHouse.setVisibility(View.VISIBLE);
            llEmptyResult.setVisibility(View.GONE);
            rlSubHouseBg.setBackgroundResource(R.color.home_page_bg);
            // addData appends: with 10 rows shown, a page of 5 leaves 15 rows. The background
            // switches to the page colour while rows exist.
            subHouseAdapter.addData(subHouseList);
        } else if (subHouseAdapter.getData().isEmpty()) {
            // A null or empty list with no rows loaded hides the list and shows the empty view on a white background.
            rvSubHouse.setVisibility(View.GONE);
            llEmptyResult.setVisibility(View.VISIBLE);
            tvEmptyTitle.setText(R.string.sub_title);
            tvEmptyContent.setText(R.string.sub_content);
            btEmpty.setText(R.string.select_good_house);
            rlSubHouseBg.setBackgroundResource(R.color.colorWhite);
        }
        // Runs after either branch and in the no-change case: a has_more of 1 keeps load-more
        // enabled, and any other value ends it.
        if (1 == subHouseRes.has_more) {
            subHouseAdapter.loadMoreComplete();
        } else {
            subHouseAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showError(String msg) {
        // Toasts the message as given, with no empty check, and shows the retry layout.
        ToastUtils.show(mContext, msg);
        if (null != llNoNet){
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty, so presenter messages are not displayed on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.iv_back_pic, R.id.bt_empty, R.id.bt_again_load})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back_pic:
                // Finishes the host activity.
                getActivity().finish();
                break;
            case R.id.bt_empty:
                Intent mIntent = new Intent(mContext, HouseActivity.class);
                // Opens the house screen with entrance value 7 under bundle_house_entrance, then
                // logs the project-list entry click.
                mIntent.putExtra("bundle_house_entrance", 7);
                startActivity(mIntent);
                trackProjectListEntry();
                break;
            case R.id.bt_again_load:
                // When NetworkUtils.isConnected() returns false, a toast appears and no request is made.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.show(mContext, R.string.no_net);
                } else {
                    loadSubHouses();
                }
                break;
            default:break;
        }
    }

    private void trackProjectListEntry() {
        Map<String,Object> map = new HashMap();
        map.put("fromPage", "p_user_subscription");
        map.put("fromItem", "i_project_list_entry");
        map.put("toPage", "p_project_list");
        EventTracker.track("e_click_project_list_entry", map);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments first, so the first load-more asks for page 2; it calls the presenter
        // directly rather than through loadSubHouses.
        page++;
        mPresenter.loadPage(page);
    }
}
