package com.telroro.kanjiaestate.house.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

import java.util.List;

/**
 * The chosen help-me-find conditions, one chip each, above the results.
 */
public class SeekFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SeekFilterAdapter(List<String> data) {
        super(R.layout.item_house_seek_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_filter_name, item);
    }
}
