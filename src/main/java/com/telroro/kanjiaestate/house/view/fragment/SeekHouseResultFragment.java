/*
 * Turns the search conditions passed in the arguments into one request filter and a list of text
 * labels, starts the first search, and shows the paged results in a list. initData first runs
 * initVariables, which fills mFilter and mFilterKeys and calls mPresenter.search(true, mFilter).
 * It then builds the list, whose header shows mFilterKeys as horizontal chips plus a tips line
 * that the presenter sets through updateHeaderView. Each load-more request repeats the search with
 * the same mFilter. An item click logs a statistics event that includes the filter values, then
 * opens the project detail page.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.di.component.DaggerSeekHouseResultComponent;
import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.presenter.SeekHouseResultPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.telroro.kanjiaestate.house.view.adapter.SeekFilterAdapter;
import com.telroro.kanjiaestate.house.view.view.SeekHouseLoadMoreView;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:找房结果
 */
@EPageView(pageName = "p_help_find_room_result")
@SensorsDataFragmentTitle(title = "找房结果页")
public class SeekHouseResultFragment extends AppSupportFragment<SeekHouseResultPresenter> implements
        SeekHouseResultContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key under which newInstance stores the condition map and initVariables reads it back.
     */
    private static final String BUNDLE_HOUSE_SEEK_FILTER = "bundle_house_seek_filter";
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_house)
    RecyclerView mRecyclerView;
    @Inject
    HouseAdapter mAdapter;
    /**
     * Created in initData only after the first search call, so showLoading and hideLoading skip it
     * while it is still null.
     */
    private PageStateLayout mPageStateLayout;
    /**
     * Tips line inside the list header; it is assigned in createHeaderView, so updateHeaderView
     * works only after initRecyclerView has run.
     */
    private TextView mFilterResultTips;
    /**
     * Labels for the chosen conditions, shown as chips by the header's SeekFilterAdapter;
     * initVariables must fill it before createHeaderView hands it to that adapter.
     */
    private List<String> mFilterKeys = new ArrayList<>();
    /**
     * Request filter sent with every search call; it is built once from the arguments and then
     * reused for paging and for the project-card event.
     */
    private SeekHouseRequest.Filter mFilter = new SeekHouseRequest.Filter();

    /**
     * Stores the map as a Serializable in the arguments; initVariables reads the keys "price",
     * "district", "room_type" and "special" from it.
     */
    public static SeekHouseResultFragment newInstance(HashMap<String, List<Condition>> filter) {
        SeekHouseResultFragment fragment = new SeekHouseResultFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_HOUSE_SEEK_FILTER, filter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSeekHouseResultComponent
                .builder()
                .appComponent(appComponent)
                .seekHouseResultModule(new SeekHouseResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_seek_result, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so that mFilterKeys is complete before initRecyclerView builds the header
        // adapter from it.
        initVariables();
        mTitleBar.setListener((view, action, titleText) -> {
            // Only action value 2 closes the page; every other title-bar action is ignored.
            if (action == 2) {
                onBackPressedSupport();
            }
        });
        mTitleBar.getRightCustomView().setOnClickListener(v -> {
            // The right view both leaves the page and logs the change-condition event.
            onBackPressedSupport();
            buryPointClickChangeCondition();
        });
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(getActivity()).create();
        initRecyclerView();
    }

    /**
     * Converts each condition group into request ids and display labels; a missing bundle, a
     * missing key or an empty map leaves mFilter empty, and the search still runs.
     */
    private void initVariables() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(BUNDLE_HOUSE_SEEK_FILTER)) {
            HashMap<String, List<Condition>> filter =
                    (HashMap<String, List<Condition>>) bundle.getSerializable(BUNDLE_HOUSE_SEEK_FILTER);
            if (filter != null && !filter.isEmpty()) {
                List<Condition> price = filter.get("price");
                // Price is used only when it has exactly two entries. Each id is parsed as an int
                // and multiplied by 10000, so id "300" becomes "3000000". A non-numeric id throws
                // NumberFormatException.
                if (price != null && price.size() == 2) {
                    for (Condition con : price) {
                        mFilter.getPrice().add(String.valueOf(Integer.parseInt(con.getId()) * 10000));
                    }
                    // No label is added only for the pair "0万" and "不限". If the upper name is
                    // "不限", the label is ">" plus the lower name, for example ">100万". Otherwise
                    // it is a range such as "100万-300万".
                    if (!"0万".equals(price.get(0).getName()) || !"不限".equals(price.get(1).getName())) {
                        if ("不限".equals(price.get(1).getName())) {
                            mFilterKeys.add(String.format(">%s", price.get(0).getName()));
                        } else {
                            mFilterKeys.add(String.format("%s-%s", price.get(0).getName(), price.get(1).getName()));
                        }
                    }
                }

                // District, room type and special conditions work the same way: each entry adds
                // its id to the request list and its name to the labels, in list order.
                List<Condition> district = filter.get("district");
                if (district != null && district.size() > 0) {
                    for (Condition con : district) {
                        mFilter.getDistrict().add(con.getId());
                        mFilterKeys.add(con.getName());
                    }
                }

                List<Condition> roomType = filter.get("room_type");
                if (roomType != null && roomType.size() > 0) {
                    for (Condition con : roomType) {
                        mFilter.getRoomtype().add(con.getId());
                        mFilterKeys.add(con.getName());
                    }
                }

                List<Condition> requirement = filter.get("special");
                if (requirement != null && requirement.size() > 0) {
                    for (Condition con : requirement) {
                        mFilter.getSpecial().add(con.getId());
                        mFilterKeys.add(con.getName());
                    }
                }
            }
        }
        // The first search passes true; onLoadMoreRequested passes false with the same filter.
        mPresenter.search(true, mFilter);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        // The header is added before the adapter is attached to the RecyclerView.
        mAdapter.addHeaderView(createHeaderView());
        mAdapter.setLoadMoreView(new SeekHouseLoadMoreView());
        // Registers this fragment, so reaching the end of the list calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Null items are skipped. Otherwise the event is logged with the click position as a
            // string, then the detail page opens by projectId.
            GlobalHouseEntity entity = (GlobalHouseEntity) adapter.getItem(position);
            if (entity != null) {
                buryPointClickProjectCard(entity.getProjectId(), String.valueOf(position));
                FragmentUtils.houseDetail(mContext, entity.getProjectId());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private View createHeaderView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_house_seek_result_head, mRecyclerView,
                false);
        mFilterResultTips = view.findViewById(R.id.tv_result_tips);
        RecyclerView recyclerView = view.findViewById(R.id.rv_filter);
        // Horizontal layout, so the filter labels appear as one scrolling row.
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        SeekFilterAdapter adapter = new SeekFilterAdapter(mFilterKeys);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses mFilter unchanged, so each further page matches the first query.
        mPresenter.search(false,mFilter);
    }

    @Override
    public void updateHeaderView(String filterResultTips) {
        // A null or empty string hides the tips line instead of showing blank text.
        if (!TextUtils.isEmpty(filterResultTips)) {
            mFilterResultTips.setText(filterResultTips);
            mFilterResultTips.setVisibility(View.VISIBLE);
        } else {
            mFilterResultTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 点击修改条件
     */
    private void buryPointClickChangeCondition() {
        // The event map is an anonymous HashMap subclass filled in its initializer block.
        Statistics.onEvent("e_click_change_condition", new HashMap<String, Object>() {{
            put("fromPage", "p_help_find_room_result");
            put("toPage", "p_help_find_room");
        }});
    }

    /**
     * 点击项目卡片
     */
    private void buryPointClickProjectCard(String projectId, String position) {
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {{
            put("fromPage", "p_help_find_room_result");
            put("fromItem", "i_project_card");
            put("fromItemIndex", position);
            put("toPage", "p_project_details");
            put("project_id", projectId);
            // Price values are joined into one comma-separated string. District, room type and
            // special are put as the list objects themselves.
            put("total_budget", StringUtil.convertListToString(mFilter.getPrice(),","));
            put("district", mFilter.getDistrict());
            put("house_type", mFilter.getRoomtype());
            put("other_requirement", mFilter.getSpecial());
        }});
    }

}
