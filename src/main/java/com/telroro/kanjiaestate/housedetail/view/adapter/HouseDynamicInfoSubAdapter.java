package com.telroro.kanjiaestate.housedetail.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

/**
 * The rows of the project news tabs: title, time and text of a news item, an opening or delivery, or a licence.
 */
public class HouseDynamicInfoSubAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

    public HouseDynamicInfoSubAdapter() {
        super(R.layout.item_house_dynamic_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        helper.setText(R.id.tv_title, item[0]);
        helper.setText(R.id.tv_time, item[1]);
        helper.setText(R.id.tv_content, item[2]);
    }
}
