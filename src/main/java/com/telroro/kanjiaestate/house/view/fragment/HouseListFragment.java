package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.activity.HouseSearchActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新房列表 (A): MainActivity's house tab and HouseActivity entrance 7. Area, price, room, more and
 * sort menus over the project list, paged by pull-up; keyword from "find_house_content".
 */
public class HouseListFragment extends BaseMvpFragment {
    public static final String PAGE_NAME = "p_project_list";

    RelativeLayout mRootLayout;
    ImageView ivBack;
    TextView mChooseCityText;
    View verticleLine;
    TextView mSearchBarContent;
    DropDownMenu mFilterMenu;
    RecyclerView mHouseListView;
    View topView;
    LinearLayout llTitleBarContainer;
    ImageView mSeekView;
    LinearLayout mLLAnimation;
    View emptyView;
    RecyclerView mBrandView;
    Button mReloadButton;
    LinearLayout mNoNetLayout;
    SmartRefreshLayout mRefresh;

    private HouseListPageAdaper mAdapter;
    private final List<HouseListEntity> mItems = new ArrayList<>();
    private HouseListRequest.Filter mFilter = new HouseListRequest.Filter();
    private String mSort;
    private String mKeyword;
    private String mCityId;
    private int mPage = 1;

    public static HouseListFragment newInstance(Bundle arguments) {
        HouseListFragment fragment = new HouseListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mKeyword = arguments.getString("find_house_content");
            if (!arguments.getBoolean("is_show_change_city_button", true)) {
                mChooseCityText.setVisibility(View.GONE);
                verticleLine.setVisibility(View.GONE);
            }
        }
        ivBack.setVisibility(getActivity() instanceof HouseActivity ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mKeyword)) {
            mSearchBarContent.setText(mKeyword);
        }
        mBrandView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        mAdapter = new HouseListPageAdaper(getChildFragmentManager());
        mAdapter.initAdapter(mKeyword, PAGE_NAME, "900331");
        mAdapter.setFilter(mFilter);
        ArmsUtils.configRecyclerView(mHouseListView, new LinearLayoutManager(mContext));
        mHouseListView.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(refreshLayout -> loadHouseList(true));
        mRefresh.setOnLoadMoreListener(refreshLayout -> loadHouseList(false));
        loadCondition();
        loadHouseList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCityId != null && !mCityId.equals(SPUtils.get(mContext, SPUtils.CITY_ID, "2"))) {
            mFilter = new HouseListRequest.Filter();
            mAdapter.setFilter(mFilter);
            mSort = null;
            loadCondition();
            loadHouseList(true);
        }
    }

    private HouseService houseService() {
        return ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(HouseService.class);
    }

    private void loadCondition() {
        mChooseCityText.setText((String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京"));
        houseService().getHouseCondition(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    HouseConditionEntity data = response.getData();
                    if (response.isSuccess() && data != null && data.filterCondition != null) {
                        initFilterMenu(data.filterCondition);
                    }
                }, throwable -> mNoNetLayout.setVisibility(View.VISIBLE));
    }

    /** Loads the first page (refresh) or the next one. */
    public void loadHouseList(boolean refresh) {
        if (refresh) {
            mPage = 1;
            mCityId = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "2");
        }
        houseService().getHouseList(new HouseListRequest(mPage, mKeyword, mFilter, mSort))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> showHouseList(refresh, response), throwable -> showError(refresh));
    }

    private void showHouseList(boolean refresh, BaseResponse<HouseListEntity> response) {
        mRefresh.finishRefresh();
        mNoNetLayout.setVisibility(View.GONE);
        HouseListEntity entity = response.getData();
        if (!response.isSuccess() || entity == null) {
            mRefresh.finishLoadMore(false);
            return;
        }
        if (refresh) {
            mItems.clear();
        }
        List<GlobalHouseEntity> houses = entity.getHouses();
        if (houses != null) {
            for (GlobalHouseEntity house : houses) {
                mItems.add(new HouseListEntity(222, house));
            }
        }
        if (refresh && mItems.isEmpty()) {
            mItems.add(new HouseListEntity(333, entity.getProjectSlogan() != null ? entity.getProjectSlogan().getTitle() : null));
            List<GlobalHouseEntity> guessLike = entity.getGuessLike();
            if (guessLike != null && guessLike.size() > 0) {
                mItems.add(new HouseListEntity(777, "guess_like"));
                for (GlobalHouseEntity house : guessLike) {
                    mItems.add(new HouseListEntity(666, house));
                }
            }
        }
        mAdapter.setNewData(mItems);
        mPage++;
        if (entity.hasMore()) {
            mRefresh.finishLoadMore();
        } else {
            mRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void showError(boolean refresh) {
        mRefresh.finishRefresh(false);
        mRefresh.finishLoadMore(false);
        if (refresh && mItems.isEmpty()) {
            mNoNetLayout.setVisibility(View.VISIBLE);
        }
    }

    /** 区域 a, 总价 c, 户型 d, 更多 (e j h l n) and 排序 s, each option list headed by 不限. */
    private void initFilterMenu(HouseFilterCondition condition) {
        List<String> titles = new ArrayList<>();
        List<View> views = new ArrayList<>();
        for (String key : new String[]{"a", "c", "d", "s"}) {
            HouseFilterCondition.FilterItem item = condition.getFilterItem(key);
            if (item != null && item.value != null) {
                titles.add(item.title);
                views.add(optionList(key, item, true));
            }
        }
        LinearLayout more = new LinearLayout(mContext);
        more.setOrientation(LinearLayout.VERTICAL);
        for (String key : new String[]{"e", "j", "h", "l", "n"}) {
            HouseFilterCondition.FilterItem item = condition.getFilterItem(key);
            if (item != null && item.value != null) {
                more.addView(optionText(item.title, Color.parseColor("#999999"), null));
                more.addView(optionList(key, item, false));
            }
        }
        // 更多 holds more options than a screen: it scrolls in half the screen, leaving the list the rest.
        ScrollView moreScroll = new ScrollView(mContext);
        moreScroll.addView(more);
        moreScroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 2));
        titles.add(titles.size() - 1, getString(R.string.house_list_filter_more));
        views.add(views.size() - 1, moreScroll);
        mFilterMenu.setDropDownMenu(titles, views);
    }

    private View optionList(String key, HouseFilterCondition.FilterItem item, boolean single) {
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        if (single) {
            list.addView(optionText(getString(R.string.house_list_filter_unlimited), Color.parseColor("#333333"), v -> {
                applyOption(key, null, false);
                mFilterMenu.setTabText(item.title);
                mFilterMenu.closeMenu();
                loadHouseList(true);
            }));
        }
        for (HouseFilterCondition.FilterCondition option : item.value) {
            TextView text = optionText(option.name, Color.parseColor("#333333"), null);
            text.setOnClickListener(v -> {
                option.selected = !single && !option.selected;
                applyOption(key, option.value, option.selected);
                if (single) {
                    mFilterMenu.setTabText(option.name);
                    mFilterMenu.closeMenu();
                } else {
                    text.setTextColor(Color.parseColor(option.selected ? "#48B3E2" : "#333333"));
                }
                loadHouseList(true);
            });
            list.addView(text);
        }
        return list;
    }

    private TextView optionText(String name, int color, View.OnClickListener listener) {
        TextView text = new TextView(mContext);
        text.setText(name);
        text.setTextColor(color);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        text.setOnClickListener(listener);
        return text;
    }

    /** Puts one option into the request filter: a, c and s hold one value, the others a list. */
    private void applyOption(String key, String value, boolean add) {
        switch (key) {
            case "a":
                mFilter.area = value;
                break;
            case "c":
                mFilter.total = value;
                break;
            case "s":
                mSort = value;
                break;
            case "d":
                mFilter.room = value == null ? null : new ArrayList<>(Arrays.asList(value));
                break;
            case "e":
                mFilter.type = toggle(mFilter.type, value, add);
                break;
            case "j":
                mFilter.sale = toggle(mFilter.sale, value, add);
                break;
            case "h":
                mFilter.feature = toggle(mFilter.feature, value, add);
                break;
            case "l":
                mFilter.developer = toggle(mFilter.developer, value, add);
                break;
            case "n":
                mFilter.open = toggle(mFilter.open, value, add);
                break;
            default:
                break;
        }
    }

    private List<String> toggle(List<String> values, String value, boolean add) {
        List<String> result = values == null ? new ArrayList<>() : values;
        result.remove(value);
        if (add) {
            result.add(value);
        }
        return result.isEmpty() ? null : result;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_choose_city:
                HomeActivity.start(mContext, 2, true);
                break;
            case R.id.tv_search_bar_content:
                HouseSearchActivity.start(mContext);
                break;
            case R.id.iv_seek_entrance:
                FragmentUtils.skipSeekHouse(mContext);
                break;
            case R.id.bt_again_load:
                loadCondition();
                loadHouseList(true);
                break;
            case R.id.tv_map_find_house:
                startActivity(new Intent(mContext, MapFindHouseActivity.class));
                break;
            case R.id.iv_animation_delete:
                mLLAnimation.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /** The popup bar the B list adapter shows its pops in; this page has none. */
    public PopViewStyleB popViewStyleB;
}
