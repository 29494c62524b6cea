/*
 * Drives the property search screen, which offers hot words, per-city search history, live
 * building suggestions and an optional single recommended keyword. initData reads the launch
 * arguments, then builds each list and its click handler, attaches the text and key listeners, and
 * finally asks the presenter for hot words and reads the stored history. Every way of picking a
 * keyword ends in one of two places, chosen by sourceSeek. When it is 5, the keyword goes back to
 * the calling fragment as a result with request code 100 and this screen closes. Otherwise a
 * HouseActivity or a jump URL is opened. History lives in SharedPreferences as a JSON list whose
 * key includes the current city id.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.search.HistoryAdapter;
import com.telroro.kanjiaestate.adapter.search.HotAdapter;
import com.telroro.kanjiaestate.adapter.search.IntentionAdapter;
import com.telroro.kanjiaestate.adapter.search.SuggestAdapter;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.analytics.page.AnalyticsUtils;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.flutter.route.FlutterNavigator;
import com.telroro.kanjiaestate.home.contract.HomeSeekContract;
import com.telroro.kanjiaestate.home.di.component.DaggerHomeSeekComponent;
import com.telroro.kanjiaestate.home.di.module.HomeSeekModule;
import com.telroro.kanjiaestate.home.presenter.HomeSeekPresenter;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.view.FlowLayoutManager;
import com.telroro.kanjiaestate.robot.manager.SmartRobotManager;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PageTrack(value = "p_project_search")
public class HomeSeekFragment extends BaseMvpFragment<HomeSeekPresenter> implements HomeSeekContract.View {
    @BindView(R.id.tv_cancel_search)
    TextView mCancelSearchText;
    @BindView(R.id.et_search_content)
    EditText mSearchContentText;
    @BindView(R.id.iv_search_keyword_clear)
    ImageView mIvSearchKeywordClear;
    @BindView(R.id.rv_search_hot)
    RecyclerView mSearchHotRecyclerView;
    @BindView(R.id.rv_intention_house)
    RecyclerView mIntentionView;
    @BindView(R.id.tv_intention_title)
    TextView mIntentionTitle;
    @BindView(R.id.rv_search_suggest)
    RecyclerView mSearchSuggestRecyclerView;
    @BindView(R.id.rv_search_history)
    RecyclerView mSearchHistoryView;
    @BindView(R.id.tv_history_search_title)
    TextView mTvHistorySearchTitle;
    @BindView(R.id.bt_again_load)
    Button mAgainLoadButton;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.tv_clear)
    TextView mClearView;
    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    private HotAdapter hotAdapter;
    private HistoryAdapter historyAdapter;
    private IntentionAdapter intentionAdapter;
    private SuggestAdapter suggestAdapter;
    /**
     * Working copy of the stored history. saveHistory replaces it with a freshly parsed list on
     * each call, so it never holds state between calls beyond that method.
     */
    private LinkedList<String> recentSearches = new LinkedList<>();
    private boolean hasLoaded = false;
    /**
     * When 5, each selection is returned through setFragmentResult instead of opening a new page.
     * The cancel button also treats 0 specially.
     */
    private int sourceSeek = 0;/*搜索来源，5 为地图找房*/
    /**
     * Forwarded unchanged as an intent extra to every HouseActivity this screen opens.
     */
    private boolean showChangeCityButton = true;/*是否显示切换城市按钮*/

    public static HomeSeekFragment newInstance() {
        return new HomeSeekFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeSeekComponent.builder()
            .appComponent(appComponent)
            .homeSeekModule(new HomeSeekModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_seek, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys keep the field defaults, so a fragment created by newInstance without
            // arguments behaves as source 0 with the city button shown.
            sourceSeek = bundle.getInt("source_seek", 0);
            showChangeCityButton = bundle.getBoolean("is_show_change_city_button",true);
        }
        // The adapters must exist before refreshHistory runs, because loadHistory writes into
        // historyAdapter. The same goes for the text listener, whose suggestion callback fills
        // suggestAdapter.
        initIntentionView();
        //初始化热门搜索
        initHotView();
        //初始化历史记录数据
        initHistoryView();
        //初始化实时搜索结果
        initSuggestView();
        initSearchListeners();
        //加载历史搜索记录和热门搜索
        refreshHistory();
    }

    /*初始化智能推荐view*/
    private void initIntentionView() {
        if ("C".equals(AbTestUtils.getTestGroup("p_project_search"))) {//实验组
            boolean isSearchFirst = SPUtils.getBoolean("IS_SEARCH_FIRST");
            String robotSearch = SmartRobotManager.getIntentionKeyword();
            // All of these must hold: the stored first-search flag is true, the stored route value
            // is 1, and the keyword has at least one non-blank character. A keyword of "  " fails
            // the trim check.
            if (isSearchFirst && 1 == SPUtils.getInt("smart_robot_route") && !TextUtils.isEmpty(robotSearch) && robotSearch.trim().length() > 0) {
                //标记已非首次搜索
                SPUtils.put("IS_SEARCH_FIRST", Boolean.FALSE);
                //埋点，进入智能搜索推荐逻辑
                AnalyticsUtils.trackIntentionShow();
                mIntentionTitle.setVisibility(View.VISIBLE);
                mIntentionView.setVisibility(View.VISIBLE);
                FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
                mIntentionView.setLayoutManager(flowLayoutManager);
                intentionAdapter = new IntentionAdapter();
                intentionAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The clicked view is passed with a 2000 ms window before the keyword is
                    // handled.
                    ClickUtils.preventDoubleClick(view, 2000L);
                    String keyword = (String) adapter.getItem(position);
                    //埋点，点击智能推荐
                    AnalyticsUtils.trackIntentionClick(keyword);
                    if (!TextUtils.isEmpty(keyword)) {
                        saveHistory(keyword);
                        Intent intent = new Intent(mContext, HouseActivity.class);
                        intent.putExtra("find_house_content", keyword);
                        intent.putExtra("is_show_change_city_button",showChangeCityButton);
                        startActivity(intent);
                    }
                });
                mIntentionView.setAdapter(intentionAdapter);
                // The adapter always receives a single-element list holding the robot keyword.
                List<String> list = new ArrayList<>();
                list.add(robotSearch);
                intentionAdapter.setNewData(list);
            } else {
                mIntentionTitle.setVisibility(View.GONE);
                mIntentionView.setVisibility(View.GONE);
            }
        } else {
            mIntentionTitle.setVisibility(View.GONE);
            mIntentionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    public void closeSearch() {
        pop();
    }

    private void initHotView() {
        mSearchHotRecyclerView.setLayoutManager(new FlowLayoutManager());
        hotAdapter = new HotAdapter();
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String keyword = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(keyword)) {/*用户点击热门搜索居民埋点采集*/
                    saveHistory(keyword);
                    // Map mode returns the same keyword under both the content and query keys,
                    // then pops this fragment so the caller can read the result.
                    if (sourceSeek == 5) {//地图找房
                        AnalyticsUtils.trackHotWordClick("p_map_find_room", position, keyword);
                        Bundle bundle = new Bundle();
                        bundle.putString("find_house_content", keyword);
                        bundle.putString("find_house_qurey_content", keyword);
                        // Request code 100 is shared by every map-mode exit: hot word, history,
                        // suggestion and keyboard search.
                        setFragmentResult(100,bundle);
                        closeSearch();
                    } else {
                        AnalyticsUtils.trackHotWordClick("p_project_search_result_list", position, keyword);
                        Intent intent = new Intent(mContext, HouseActivity.class);
                        intent.putExtra("find_house_content", keyword);
                        intent.putExtra("is_show_change_city_button",showChangeCityButton);
                        startActivity(intent);
                    }
                }
            }

        });
        mSearchHotRecyclerView.setAdapter(hotAdapter);

    }

    private void initHistoryView() {
        mSearchHistoryView.setLayoutManager(new FlowLayoutManager());
        historyAdapter = new HistoryAdapter();
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String keyword = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(keyword)) {/*用户点击历史记录居民埋点采集*/
                    // Saving an entry that is already in history moves it to the front, so tapping
                    // a history item reorders the list.
                    saveHistory(keyword);
                    if (sourceSeek == 5) {//地图找房
                        AnalyticsUtils.trackHistoryClick("p_map_find_room", position, keyword);
                        Bundle bundle = new Bundle();
                        bundle.putString("find_house_qurey_content", keyword);
                        bundle.putString("find_house_content", keyword);
                        setFragmentResult(100,bundle);
                        closeSearch();
                    } else {
                        AnalyticsUtils.trackHistoryClick("p_project_research_result_list", position, keyword);
                        Intent intent = new Intent(mContext, HouseActivity.class);
                        intent.putExtra("find_house_content", keyword);
                        intent.putExtra("is_show_change_city_button",showChangeCityButton);
                        startActivity(intent);
                    }
                }
            }

        });
        mSearchHistoryView.setAdapter(historyAdapter);
    }

    private void initSuggestView() {
        mSearchSuggestRecyclerView.setLayoutManager(new LinearLayoutManager(
                mContext, LinearLayoutManager.VERTICAL, false));
        suggestAdapter = new SuggestAdapter();
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuggestBuildingInfoRes.BuildingEntity entity = (SuggestBuildingInfoRes
                        .BuildingEntity) adapter.getItem(position);
                if (entity != null) {
                    // If the entry has a jump URL JumpUtils accepts, the building description is
                    // stored in history. Otherwise the typed text is stored.
                    if (JumpUtils.canJump(entity.jump_url)) {
                        saveHistory(entity.desc);
                    } else {
                        saveHistory(mSearchContentText.getText().toString().trim());
                    }
                    if (sourceSeek == 5) {//地图找房进入，原路返回给地图页面
                        Bundle bundle = new Bundle();
                        bundle.putString("find_house_url", entity.jump_url);
                        bundle.putString("find_house_content", entity.desc);
                        // Unlike the other fields, the query is the raw, untrimmed text from the
                        // box.
                        bundle.putString("find_house_qurey_content", mSearchContentText.getText().toString());
                        setFragmentResult(100,bundle);
                        closeSearch();
                    } else {
                        trackRecommendQueryClick(position, entity.desc, entity.jump_url);
                        JumpUtils.jump(mContext, entity.jump_url);
                    }
                }
            }

        });
        mSearchSuggestRecyclerView.setAdapter(suggestAdapter);
    }

    /*文本变化监听*/
    private void initSearchListeners() {
        mSearchContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bound view is checked for null before use, so a text event arriving after
                // the field reference is gone returns early.
                if (mSearchContentText == null) {
                    return;
                }
                String searcher = mSearchContentText.getText().toString().trim();
                // Empty or whitespace-only input hides the suggestion list and the clear icon
                // without calling the presenter.
                if (TextUtils.isEmpty(searcher)) {
                    if (mSearchSuggestRecyclerView != null) {
                        mSearchSuggestRecyclerView.setVisibility(View.GONE);
                    }
                    mIvSearchKeywordClear.setVisibility(View.GONE);
                    return;
                }
                // One suggestion request is made for each non-blank text change. Results arrive
                // later through showSuggestBuildings.
                mPresenter.suggestBuildings(searcher);
                mIvSearchKeywordClear.setVisibility(View.VISIBLE);
            }
        });
        //清除搜索关键词
        mIvSearchKeywordClear.setOnClickListener(this::clearSearchContent);
        //搜索事件绑定
        mSearchContentText.setOnKeyListener(this::onSearchKey);
    }

    private void clearSearchContent(View v) {
        // Setting empty text fires afterTextChanged, which then hides the suggestion list and the
        // clear icon.
        mSearchContentText.setText("");
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Consuming the Enter key-down stops the key-up from also being handled.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            performSearch();
            return true;
        }
        return false;
    }

    // 执行搜索
    private void performSearch() {
        // An empty keyword still falls through to the navigation below, so an empty string is
        // passed on as the content.
        String keyword = mSearchContentText.getText().toString().trim();
        // History is saved only for a non-empty keyword. The navigation below runs either
        // way.
        if (!StringUtils.isEmpty(keyword)) {
            saveHistory(keyword);
        }
        if (sourceSeek == 5) {//地图找房
            Bundle bundle = new Bundle();
            bundle.putString("find_house_content", keyword);
            bundle.putString("find_house_qurey_content", keyword);
            // Only the keyboard search adds click_type "1", which lets the map caller tell it
            // apart from list taps.
            bundle.putString("click_type", "1");
            setFragmentResult(100,bundle);
            closeSearch();
        } else {
            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("find_house_content", keyword);
            intent.putExtra("is_show_change_city_button",showChangeCityButton);
            startActivity(intent);
        }

        // The text is read again after navigation. Nothing in between changes it, so the value
        // matches keyword.
        AnalyticsUtils.trackSearch(
                sourceSeek == 5 ? "p_map_find_room" : "p_project_search_result_list",
                mSearchContentText.getText().toString().trim());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that the city label reflects any change made in the city
        // picker.
        String cityRecord = (String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京");
        mChooseCityText.setText(cityRecord);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean) {
        // Any other event key is ignored. A city change reloads hot words and reads history again
        // under the new city's key.
        if ("city_changed".equals(eventBusBean.getKey())) {
            mPresenter.loadSeekCondition();
            loadHistory();
        }
    }

    /**
     * Called from initData and from the retry button. Hot words load asynchronously, while history
     * is read synchronously from preferences.
     */
    public void refreshHistory() {
        mPresenter.loadSeekCondition();
        loadHistory();
    }

    private void loadHistory() {
        // An empty string is the default, and it also marks cleared history, since the clear
        // button stores "" under the same key.
        String historyJson = (String) SPUtils.get(mContext, getHistoryKey(), "");
        if (!TextUtils.isEmpty(historyJson)) {
            Gson gson = new Gson();
            LinkedList<String> history = gson.fromJson(historyJson, new TypeToken<LinkedList<String>>() {
            }.getType());
            // The adapter's list is replaced only when stored data exists. An empty store just
            // hides the title and clear button, so callers that clear history must also clear the
            // adapter.
            historyAdapter.replaceData(history);
            mTvHistorySearchTitle.setVisibility(View.VISIBLE);
            mClearView.setVisibility(View.VISIBLE);
        } else {
            mTvHistorySearchTitle.setVisibility(View.GONE);
            mClearView.setVisibility(View.GONE);
        }
    }


    @Override
    public void showHotWords(HouseConditionEntity data) {
        // The no-network layout is hidden as soon as any response arrives, before the null check,
        // so a null payload still removes the retry screen.
        if (mNoNetLayout != null) {
            mNoNetLayout.setVisibility(View.GONE);
        }
        if (data == null) {
            return;
        }
        hotAdapter.setNewData(data.getHotwords());
    }

    @Override
    public void showLoadError(String msg) {
        // Shows the error and the retry layout. bt_again_load reloads only after NetworkUtils.isConnected()
        // passes.
        ToastUtils.showShort(msg);
        if (mNoNetLayout != null) {
            mNoNetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuggestBuildings(SuggestBuildingInfoRes res) {
        if (res == null) {
            return;
        }
        List<SuggestBuildingInfoRes.BuildingEntity> list = res.list;
        // The current text is checked again because the response can arrive after the user has
        // cleared the box. In that case the list stays hidden even when results came back.
        String searcher = mSearchContentText != null ? mSearchContentText.getText().toString().trim() : null;
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(searcher)) {
            if (mSearchSuggestRecyclerView != null) {
                mSearchSuggestRecyclerView.setVisibility(View.VISIBLE);
            }
            // A null or empty list from the server falls to the else branch and hides the
            // suggestions.
            suggestAdapter.replaceData(list);
        } else if (mSearchSuggestRecyclerView != null) {
            mSearchSuggestRecyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bt_again_load, R.id.tv_clear, R.id.tv_cancel_search, R.id.tv_choose_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load://重新加载热门搜索
                // When offline, a toast is shown and nothing is requested, so the retry layout
                // stays visible.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.no_net);
                    return;
                }
                refreshHistory();
                break;
            case R.id.tv_clear://清除搜索记录
                // The order matters: the stored value is blanked first, so the following
                // loadHistory sees "" and hides the title and clear button, while clearHistory
                // empties the visible list.
                SPUtils.put(mContext, getHistoryKey(), "");
                historyAdapter.clearHistory();
                loadHistory();
                break;
            case R.id.tv_cancel_search://用户选择关闭搜索界面
                /*清空最近搜索关键字*/
                if (sourceSeek == 0) {
                    Constants.lastSearchKeyword = "";
                }
                // The keyboard is hidden before the fragment is popped.
                KeyboardUtil.hideKeyboard(view);//关闭键盘
                closeSearch();
                break;
            case R.id.tv_choose_city://更改城市
                // The picker is opened with this page's tracking id. The new city name is shown on
                // the next onResume.
                FlutterNavigator.openChooseCity(mContext, "p_project_search");
                break;
            default:
                break;
        }
    }

    /**
     * History is stored per city. A city id of "12" gives SPUtils.SEARCH_HISTORY + "_12", so
     * switching city switches to a separate list.
     */
    public String getHistoryKey() {
        String cityId = (String) SPUtils.get(
                SPUtils.CITY_ID, "");
        return SPUtils.SEARCH_HISTORY + "_" + cityId;
    }


    private void saveHistory(String search) {
        // Reads the list for the current city. Example with a stored list of five entries
        // [a,b,c,d,e]: saving "f" gives [f,a,b,c,d,e] of size six, and then saving "g" removes e
        // and gives [g,f,a,b,c,d].
        String historyJson = (String) SPUtils.get(mContext, getHistoryKey(), "");
        Gson gson = new Gson();
        if (TextUtils.isEmpty(historyJson)) {
            recentSearches.clear();
            recentSearches.add(search);
        } else {
            // Gson builds a new LinkedList from the JSON, replacing the field's previous instance.
            recentSearches = gson.fromJson(historyJson, new TypeToken<LinkedList<String>>() {}.getType());
            int maxRecords = 5;
            // The size check uses the list before insertion. A list of five still grows to six,
            // and only a list above five has its oldest entry dropped. A list saved here from five
            // or fewer entries therefore stops at six.
            if (recentSearches.size() > maxRecords) {
                if (!recentSearches.contains(search)) {
                    recentSearches.removeLast();
                    recentSearches.addFirst(search);
                } else {
                    // A keyword already present is removed and re-added at the front, so the size
                    // stays the same and no duplicate is stored. Example: saving "c" into [a,b,c]
                    // gives [c,a,b].
                    recentSearches.remove(search);
                    recentSearches.addFirst(search);
                }
            } else {
                if (!recentSearches.contains(search)) {
                    recentSearches.addFirst(search);
                } else {
                    recentSearches.remove(search);
                    recentSearches.addFirst(search);
                }
            }
        }
        // Written back under the same city key it was read from, then loadHistory redraws the
        // history list from the stored JSON.
        SPUtils.put(mContext, getHistoryKey(), gson.toJson(recentSearches));
        loadHistory();
    }

    private void trackRecommendQueryClick(final int position, final String searchContent, final String toUrl) {
        // The event map is a double-brace HashMap, an anonymous subclass filled in its
        // initializer. fromItemIndex is the adapter position of the clicked suggestion.
        EventTracker.trackEvent("e_click_recommend_query", new HashMap<String, Object>() {{
            put("fromPage", "p_project_search");
            put("fromModule", "m_recommend_list");
            put("fromItem", "i_recommend_query");
            put("fromItemIndex", position);
            put("toPage", "p_project_details");
            put("search_content", searchContent);
            put("to_url", toUrl);
        }});
    }

}
