package com.telroro.kanjiaestate.adapter.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SearchSuggestBuildingInfo;

/**
 * The suggestions for the typed text on the search page; each row's view type is its
 * suggestion type (1 a city, 99 "more results").
 */
public class SearchSuggestAdapter extends BaseQuickAdapter<SearchSuggestBuildingInfo.BuildingEntity, BaseViewHolder> {

    public SearchSuggestAdapter() {
        super(R.layout.item_house_search_suggest);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchSuggestBuildingInfo.BuildingEntity item) {
        helper.setText(R.id.tv_suggest_name, item.getName());
        helper.setText(R.id.tv_suggest_desc, TextUtils.isEmpty(item.desc) ? "" : item.desc);
    }
}
