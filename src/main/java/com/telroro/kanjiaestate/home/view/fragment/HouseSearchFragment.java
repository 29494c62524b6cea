/*
 * Runs a house search page with two lists: a main list of sections in mSearchEntities, shown by
 * HouseSearchAdapter, and a suggestion list that the presenter fills while the user types.
 * initData adds the local sections first: a route text from the smart robot, then recent searches.
 * It then calls presenter.refresh(), whose result reaches showSearchData and appends the hot,
 * guess and ranking sections behind them. Pressing Enter or picking a suggestion writes to the
 * shared RecentSearchCache and leaves the page. onSupportVisible later brings the recent-search
 * row back in line with that cache.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.search.SearchSuggestAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.SearchSuggestBuildingInfo;
import com.telroro.kanjiaestate.track.event.SearchTracker;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.home.di.module.HouseSearchModule;
import com.telroro.kanjiaestate.home.di.component.DaggerHouseSearchComponent;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.RecentlySearchInfo;
import com.telroro.kanjiaestate.home.presenter.HouseSearchPresenter;
import com.telroro.kanjiaestate.home.view.adapter.HouseSearchAdapter;
import com.telroro.kanjiaestate.home.view.adapter.holder.RecentSearchCache;
import com.telroro.kanjiaestate.home.view.adapter.holder.RecentlySearchViewHolder;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.CityManager;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.robot.manager.SmartRobotManager;
import com.telroro.kanjiaestate.home.contract.HouseSearchContract;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Page view of the search screen; the presenter reports back through the HouseSearchContract.View
 * callbacks below.
 */
@EPageView(pageName = "p_project_of_search")
public class HouseSearchFragment extends BaseMvpFragment<HouseSearchPresenter> implements TextWatcher,
        HouseSearchContract.View {

    @BindView(R.id.et_search_content)
    EditText mSearchContentText;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.rv_recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_search_suggest)
    RecyclerView mSearchSuggestRecyclerView;
    @BindView(R.id.iv_search_keyword_clear)
    ImageView mIvSearchKeywordClear;
    /**
     * The list that backs the main RecyclerView. Sections are found again by scanning for their
     * item type (0 route text, 1 recent, 2 hot, 3 guess, 4 ranking), so each type should appear at
     * most once.
     */
    private List<HouseSearchEntity> mSearchEntities = new ArrayList<>();
    private HouseSearchAdapter mHouseSearchAdapter;
    private SearchSuggestAdapter mSuggestAdapter;
    /**
     * Lets onSupportVisible skip the first visible event, when initSearchData has just built the
     * recent row, and resync only when the user returns from another page.
     */
    public boolean mIsFirstShow = true;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection must run before initData, because mPresenter is supplied here.
        DaggerHouseSearchComponent.builder()
                .appComponent(appComponent)
                .houseSearchModule(new HouseSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_search, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is the fragment's own watcher; initListeners adds a second one that does the
        // suggest logic.
        mSearchContentText.addTextChangedListener(this);
        // initRecyclerView must run before initSearchData, because initSearchData calls setNewData
        // on mHouseSearchAdapter, which is created there.
        initRecyclerView();
        initSearchData();
        initSuggestList();
        initListeners();
        if (mPresenter != null) {
            mPresenter.refresh();
        }
    }

    private void initSearchData() {
        // Only users in A/B group "C" get the route text row, and only once: IS_SEARCH_FIRST is
        // set to false as soon as the row is added. The row also needs smart_robot_route to be 1
        // and a route text that is not blank.
        if ("C".equals(AbTestUtils.getGroup("p_project_search"))) {
            boolean isFirstSearch = SPUtils.getBoolean("IS_SEARCH_FIRST");
            String content = SmartRobotManager.getRouteText();
            if (isFirstSearch && SPUtils.getInt("smart_robot_route") == 1 && !TextUtils.isEmpty(content) && content.trim().length() > 0) {
                SPUtils.put("IS_SEARCH_FIRST", false);
                mSearchEntities.add(new HouseSearchEntity(0, content));
            }
        }
        // 最近搜索
        RecentSearchCache.getInstance().setMaxSize(40);
        // The recent row is added after the type 0 row, so when both exist the order is route
        // text, then recent searches. onSupportVisible relies on this.
        if (RecentSearchCache.getInstance().size() > 0) {
            Log.e(RecentSearchCache.TAG, "initDta");
            mSearchEntities.add(new HouseSearchEntity(1, RecentSearchCache.getInstance().getRecentList()));
        }

        // With no local sections the adapter is not reset here; showSearchData fills it once the
        // presenter answers.
        if (mSearchEntities.size() > 0) {
            mHouseSearchAdapter.setNewData(mSearchEntities);
        }
        // 软键盘显示
        KeyboardUtil.showKeyboard(mSearchContentText);
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        ArmsUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        mHouseSearchAdapter = new HouseSearchAdapter(mContext, mSearchEntities);
        mRecyclerView.setAdapter(mHouseSearchAdapter);
        // Any scroll state change hides the soft keyboard while it is showing, so it does not
        // cover the list.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mActivity != null && KeyboardUtils.isSoftInputVisible(mActivity)) {
                    KeyboardUtils.hideSoftInput(mActivity);
                }
            }
        });

        mHouseSearchAdapter.setListener(mRecentSearchListener);
    }


    /**
     * Called from the recent-search row's clear action. It removes the first type 1 entry through
     * the adapter, so the row goes away in place; a missing row or adapter does nothing.
     */
    private RecentlySearchViewHolder.OnChildViewClickListener mRecentSearchListener = new RecentlySearchViewHolder.OnChildViewClickListener() {
        @Override
        public void onClearRecent() {
            if (mHouseSearchAdapter == null) return;
            int recentSearchIndex = -1;
            for(int i = 0; i < mSearchEntities.size(); i++) {
                if (mSearchEntities.get(i).getItemType() == 1) {
                    recentSearchIndex = i;
                    break;
                }
            }
            if (recentSearchIndex >= 0) {
                mHouseSearchAdapter.remove(recentSearchIndex);
            }
        }
    };

    private void initSuggestList() {
        mSearchSuggestRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mSuggestAdapter = new SearchSuggestAdapter();
        mSuggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Suggestion type 1 is a city entry. It switches the stored city and reloads this
                // page before jumping; all other types are recorded as a recent search and then
                // opened.
                int itemType = adapter.getItemViewType(position);
                SearchSuggestBuildingInfo.BuildingEntity buildingEntity = (SearchSuggestBuildingInfo.BuildingEntity) adapter.getItem(position);
                if (buildingEntity == null) return;
                if (itemType == 1) {
                    SearchSuggestBuildingInfo.BuildingEntity.CityInfo cityInfo = buildingEntity.getCityInfo();
                    if (cityInfo != null) {
                        // The old city id is read before the new one is written, so the comparison
                        // below can tell a real change. For example, going from id A to B posts
                        // city_changed, but picking A again posts nothing.
                        String lastCityId = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "");
                        SPUtils.put(mContext, SPUtils.CITY_NAME, cityInfo.getCityName());
                        SPUtils.put(mContext, SPUtils.CITY_ID, cityInfo.getCityId());
                        CityManager.getInstance().clearCache();
                        // 城市切换了需要刷新页面
                        if (!lastCityId.equals(SPUtils.get(mContext, SPUtils.CITY_ID, ""))) {
                            EventBus.getDefault().post(new EventBusBean("city_changed"));
                        }
                    }
                    if (mPresenter != null) {
                        // The list is cleared before rebuilding because both initSearchData and
                        // showSearchData only append; without the clear each section would appear
                        // twice after refresh.
                        mSearchEntities.clear();
                        mHouseSearchAdapter.notifyDataSetChanged();
                        initSearchData();
                        mPresenter.refresh();
                    }

                    JumpUtils.jump(mContext, buildingEntity.getJump_url());
                    SearchTracker.trackSuggestClick(position, buildingEntity.getJump_url(),
                            buildingEntity.getName(),
                            mSearchContentText.getText().toString().trim(), buildingEntity.getType() + "", buildingEntity.getProjectId());
                } else {
                    // 保存最近搜索
                    String searchContent = buildingEntity.getName();
                    // 更多直接查看
                    if (itemType == 99) {
                        searchContent = mSearchContentText.getText().toString().trim();
                    }
                    RecentSearchCache.getInstance().add(new RecentlySearchInfo(searchContent, buildingEntity.getType() + "", buildingEntity.getJump_url()));
                    JumpUtils.jump(mContext, buildingEntity.getJump_url());
                    // An empty project id is sent to tracking as "-1".
                    SearchTracker.trackSuggestClick(position, buildingEntity.getJump_url(), searchContent,
                            mSearchContentText.getText().toString().trim(), buildingEntity.getType() + "",
                            TextUtils.isEmpty(buildingEntity.getProjectId()) ? "-1" : buildingEntity.getProjectId());
                }
            }
        });
        mSearchSuggestRecyclerView.setAdapter(mSuggestAdapter);
        mSearchSuggestRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mActivity != null && KeyboardUtils.isSoftInputVisible(mActivity)) {
                    KeyboardUtils.hideSoftInput(mActivity);
                }
            }
        });
    }

    private void initListeners() {
        // Text that is empty after trimming hides the suggestions and the clear icon. Any other
        // text asks the presenter for suggestions on every change, and showSuggest later decides
        // whether to show them.
        mSearchContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSearchContentText == null) return;
                String content = mSearchContentText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    if (mSearchSuggestRecyclerView != null) {
                        mSearchSuggestRecyclerView.setVisibility(View.GONE);
                    }
                    mIvSearchKeywordClear.setVisibility(View.GONE);
                } else {
                    mPresenter.requestSuggest(content);
                    mIvSearchKeywordClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // Setting empty text fires the watcher above, which hides the suggestion list and the
        // clear icon.
        mIvSearchKeywordClear.setOnClickListener((v -> clearSearchContent(v)));
        mSearchContentText.setOnKeyListener((v, keyCode, event) -> handleSearchKey(v, keyCode, event));

    }

    private void clearSearchContent(View view) {
        mSearchContentText.setText("");
    }

    /**
     * Only the Enter ACTION_DOWN submits, so one key press does not search twice when the
     * ACTION_UP follows. Returning true consumes the key so the EditText does not insert a
     * newline.
     */
    private boolean handleSearchKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            submitSearch();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Appends the server sections behind any local route text and recent rows. Empty or null lists
     * add nothing.
     */
    @Override
    public void showSearchData(HouseSearchEntity entity) {
        Log.e("search", entity.toString());
        if (entity.getHotSearchList() !=  null && entity.getHotSearchList().size() > 0) {
            mSearchEntities.add(new HouseSearchEntity(2, splitHotSearchList(entity.getHotSearchList())));
        }
        boolean hasGuessList = false;
        if (entity.getGuessSearch() != null && entity.getGuessSearch().size() > 0) {
            mSearchEntities.add(new HouseSearchEntity(3, entity.getGuessSearch()));
            hasGuessList = true;
        }
        if (entity.getProjectRank() != null && entity.getProjectRank().size() > 0) {
            // The ranking entry is told whether a guess section was added just before it.
            mSearchEntities.add(new HouseSearchEntity(4, entity.getProjectRank(), hasGuessList));
        }

        if (mSearchEntities.size() > 0) {
            mHouseSearchAdapter.setNewData(mSearchEntities);
        }
        mRecyclerView.setBackgroundColor(Color.parseColor("#F6F8FA"));
    }

    @Override
    public void showError(String loadErrorData) {
        Log.e("search", "error : " + loadErrorData);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Keeps at most the first 12 hot entries and splits them into two pages of up to 6. For
     * example, 8 entries give pages of 6 and 2, and 3 entries give pages of 3 and 0; null input
     * gives no pages at all.
     */
    private List<List<HouseSearchEntity.HotSearchInfo>> splitHotSearchList(List<HouseSearchEntity.HotSearchInfo> hotSearchList) {
        List<List<HouseSearchEntity.HotSearchInfo>> data = new ArrayList<>();
        if (hotSearchList == null) return data;
        List<HouseSearchEntity.HotSearchInfo> firstList = new ArrayList<>();
        List<HouseSearchEntity.HotSearchInfo> secondList = new ArrayList<>();
        for (int i = 0; i < Math.min(hotSearchList.size(), 12); i++) {
            if (i < 6) {
                firstList.add(hotSearchList.get(i));
            } else {
                secondList.add(hotSearchList.get(i));
            }
        }
        data.add(firstList);
        data.add(secondList);
        return data;
    }



    /**
     * On each return to this page the recent row is brought in line with RecentSearchCache, which
     * other pages may have changed. If the cache has items and the row exists, the row's data is
     * replaced; if the row is missing, it is inserted. If the cache is empty, an existing row is
     * removed.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.e(RecentSearchCache.TAG, "onSupportVisible");
        if (!mIsFirstShow) {
            Log.e(RecentSearchCache.TAG, "onSupportVisible + back");
            if (mHouseSearchAdapter == null) return;
            int recentSearchIndex = -1;
            for(int i = 0; i < mSearchEntities.size(); i++) {
                if (mSearchEntities.get(i).getItemType() == 1) {
                    recentSearchIndex = i;
                    break;
                }
            }
            Log.e(RecentSearchCache.TAG, "最近搜索在 index : " + recentSearchIndex + " 个元素");
            Log.e(RecentSearchCache.TAG, "从上个页面返回 缓存元素个数为  : " + RecentSearchCache.getInstance().size());
            if (RecentSearchCache.getInstance().size() > 0) {
                if (recentSearchIndex >= 0) {
                    Log.e(RecentSearchCache.TAG, "旧页面存在最近搜索数据");
                    Object recentlySearchList = mSearchEntities.get(recentSearchIndex).getObjData();
                    // The new data is applied only when the row currently holds a LinkedList; any
                    // other data type leaves the row unchanged.
                    if (recentlySearchList instanceof LinkedList) {

                        for (RecentlySearchInfo info :
                                RecentSearchCache.getInstance().getRecentList()) {
                            Log.e(RecentSearchCache.TAG, info.getText());
                        }

                        mSearchEntities.get(recentSearchIndex).setObjData(RecentSearchCache.getInstance().getRecentList());
                        mHouseSearchAdapter.notifyItemChanged(recentSearchIndex);
                    }
                } else {
                    Log.e(RecentSearchCache.TAG, "旧页面不存在最近搜索数据");
                    // 存在意向楼盘时插在其后面, 否则插在最前面
                    int projectSearchIndex = 0;
                    Iterator<HouseSearchEntity> iterator = mSearchEntities.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getItemType() == 0) {
                            projectSearchIndex = 1;
                            break;
                        }
                    }
                    Log.e(RecentSearchCache.TAG, "是否存在意向楼盘 ： " + (projectSearchIndex != 0));
                    mHouseSearchAdapter.addData(projectSearchIndex, new HouseSearchEntity(1, RecentSearchCache.getInstance().getRecentList()));
                }
            } else {
                if (recentSearchIndex >= 0) {
                    Log.e(RecentSearchCache.TAG, "缓存没数据 但是 UI 上存在数据");
                    mHouseSearchAdapter.remove(recentSearchIndex);
                }
            }
        }

        // Cleared after the check, so the first visible event never triggers a resync.
        mIsFirstShow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the field is cleared here; the adapter still holds the listener set in
        // initRecyclerView.
        mRecentSearchListener = null;
    }

    /**
     * Records the trimmed text as a recent search with type "89", then opens HouseActivity with
     * the text as find_house_content. Two tracking events follow, and each reads the field again
     * for the query.
     */
    private void submitSearch() {
        String searchContent = mSearchContentText.getText().toString().trim();
        // 保存到最近搜索
        RecentSearchCache.getInstance().add(new RecentlySearchInfo(searchContent, "89"));

        Intent intent = new Intent(mContext, HouseActivity.class);
        intent.putExtra("find_house_content", searchContent);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_search");
        map.put("fromItem", "i_search_project");
        map.put("toPage", "p_project_search_result_list");
        map.put("query", mSearchContentText.getText().toString().trim());
        EventTracker.track("e_click_search_project", map);
        SearchTracker.trackSearchSubmit(mSearchContentText.getText().toString().trim());
    }



    /**
     * 搜索联想
     */
    @Override
    public void showSuggest(SearchSuggestBuildingInfo suggestBuildingInfo, String text) {
        // A reply can arrive after the user has cleared the field, so the current text is read
        // again and the list is hidden when that text is empty or the reply has no buildings. A
        // null reply changes nothing.
        if (suggestBuildingInfo != null) {
            List<SearchSuggestBuildingInfo.BuildingEntity> buildingList = suggestBuildingInfo.list;
            String keyword = null;
            if (mSearchContentText != null) {
                keyword = mSearchContentText.getText().toString().trim();
            }
            if (buildingList != null && buildingList.size() > 0 && !TextUtils.isEmpty(keyword)) {
                if (mSearchSuggestRecyclerView != null) {
                    mSearchSuggestRecyclerView.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < buildingList.size(); i++) {
                    // Each building gets the text the request was made for, not the current field
                    // text.
                    buildingList.get(i).setKeyWord(text);
                }
                // The adapter's data is replaced rather than appended, so only the latest reply is
                // listed.
                mSuggestAdapter.replaceData(buildingList);
            } else {
                if (mSearchSuggestRecyclerView != null) {
                    mSearchSuggestRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.tv_cancel_search})
    public void onClick(View view) {
        // Hides the keyboard first, then pops this fragment off the fragment stack.
        if (view.getId() == R.id.tv_cancel_search) {
            KeyboardUtil.hideKeyboard(view);
            pop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean){
        // The clear-search event empties the field, which hides the suggestions through the
        // watcher. It then shows the keyboard again after 300 ms.
        if (Constants.EVENT_CLEAR_SEARCH.equals(eventBusBean.getKey())) {
            mSearchContentText.setText("");
            mSearchContentText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may already be gone when the delayed task runs, so the field is
                    // checked before showing the keyboard.
                    if (mSearchContentText != null) {
                        KeyboardUtil.showKeyboard(mSearchContentText);
                    }
                }
            }, 300L);
        }
    }
}
