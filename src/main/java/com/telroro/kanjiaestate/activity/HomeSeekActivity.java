package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Home search: the keyword's suggested projects as it is typed (/v4/project/suggest), the city's
 * search history, and a search that opens the project list with the keyword.
 */
public class HomeSeekActivity extends BaseActivity {
    private static final int MAX_HISTORY = 10;

    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.tv_cancel_search)
    TextView mCancelSearchText;
    @BindView(R.id.et_search_content)
    EditText mSearchContentText;
    @BindView(R.id.rv_search_suggest)
    RecyclerView mSearchSuggestRecyclerView;
    @BindView(R.id.rv_search_hot)
    RecyclerView mSearchHotRecyclerView;
    @BindView(R.id.rv_search_history)
    RecyclerView mSearchHistoryView;
    @BindView(R.id.tv_clear)
    TextView mClearView;
    @BindView(R.id.bt_again_load)
    Button mAgainLoadButton;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;

    private final EastateModel mModel = new EastateModel();
    private final KeywordAdapter mHistoryAdapter = new KeywordAdapter();
    private final BaseQuickAdapter<SuggestBuildingInfoRes.BuildingEntity, BaseViewHolder> mSuggestAdapter =
            new BaseQuickAdapter<SuggestBuildingInfoRes.BuildingEntity, BaseViewHolder>(R.layout.item_search_keyword) {
                @Override
                protected void convert(BaseViewHolder helper, SuggestBuildingInfoRes.BuildingEntity item) {
                    helper.setText(R.id.tv_keyword, item.desc);
                }
            };

    @Override
    public int bindLayout() {
        return R.layout.activity_home_seek;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mChooseCityText.setText((String) SPUtils.get(this, SPUtils.CITY_NAME, ""));
        mSearchSuggestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchSuggestRecyclerView.setAdapter(mSuggestAdapter);
        mSearchHistoryView.setLayoutManager(new LinearLayoutManager(this));
        mSearchHistoryView.setAdapter(mHistoryAdapter);
        mSearchHotRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter.setNewData(history());
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> search(mHistoryAdapter.getItem(position)));
        mSuggestAdapter.setOnItemClickListener((adapter, view, position) -> {
            SuggestBuildingInfoRes.BuildingEntity item = mSuggestAdapter.getItem(position);
            if (item != null) {
                saveHistory(item.desc);
                PageSkipUtils.onSkipByProtocol(this, item.jump_url);
            }
        });
        mSearchContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                suggest(s.toString().trim());
            }
        });
        mSearchContentText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void suggest(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mSuggestAdapter.setNewData(null);
            mSearchSuggestRecyclerView.setVisibility(View.GONE);
            return;
        }
        if (!NetWorkUtil.isConnectedByState(this)) {
            mNoNetLayout.setVisibility(View.VISIBLE);
            return;
        }
        mModel.suggestByKeyword(keyword, new ICallback<ResponseBean<SuggestBuildingInfoRes>>() {
            @Override
            public void onCompleted(ResponseBean<SuggestBuildingInfoRes> bean) {
                mNoNetLayout.setVisibility(View.GONE);
                if (keyword.equals(mSearchContentText.getText().toString().trim()) && bean.data != null) {
                    mSuggestAdapter.setNewData(bean.data.list);
                    mSearchSuggestRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                mNoNetLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        saveHistory(keyword);
        Intent intent = new Intent(this, HouseActivity.class);
        intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 7);
        intent.putExtra("find_house_content", keyword);
        startActivity(intent);
        finish();
    }

    /** The city's history, newest first, kept as SPUtils.SEARCH_HISTORY + "_" + city id like HomeSeekFragment's. */
    private String historyKey() {
        return SPUtils.SEARCH_HISTORY + "_" + SPUtils.get(this, SPUtils.CITY_ID, "");
    }

    private List<String> history() {
        String saved = (String) SPUtils.get(this, historyKey(), "");
        return TextUtils.isEmpty(saved) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    private void saveHistory(String keyword) {
        List<String> list = history();
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        SPUtils.put(this, historyKey(), TextUtils.join("\n", list));
        mHistoryAdapter.setNewData(list);
    }

    @OnClick({R.id.tv_choose_city, R.id.tv_cancel_search, R.id.tv_clear, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_city:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, 2);
                startActivity(intent);
                break;
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.tv_clear:
                SPUtils.put(this, historyKey(), "");
                mHistoryAdapter.setNewData(new ArrayList<>());
                break;
            case R.id.bt_again_load:
                suggest(mSearchContentText.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    static class KeywordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        KeywordAdapter() {
            super(R.layout.item_search_keyword);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_keyword, item);
        }
    }
}
