package com.telroro.kanjiaestate.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

/**
 * 搜索页：智能推荐的搜索词，每个一个标签
 */
public class IntentionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IntentionAdapter() {
        super(R.layout.item_search_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_tag, item);
    }
}
