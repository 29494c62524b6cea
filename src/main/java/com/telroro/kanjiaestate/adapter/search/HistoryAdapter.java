package com.telroro.kanjiaestate.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

/**
 * 搜索页：最近搜索过的词，新的在前，每个一个标签
 */
public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryAdapter() {
        super(R.layout.item_search_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_tag, item);
    }

    public void clearHistory() {
        mData.clear();
        notifyDataSetChanged();
    }
}
