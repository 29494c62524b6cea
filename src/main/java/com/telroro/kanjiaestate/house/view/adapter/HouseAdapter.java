package com.telroro.kanjiaestate.house.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;

import java.util.List;

/**
 * Project cards of the help-me-find results: name, trade area and tags.
 */
public class HouseAdapter extends BaseQuickAdapter<GlobalHouseEntity, BaseViewHolder> {

    public HouseAdapter(List<GlobalHouseEntity> data) {
        super(R.layout.item_house_seek_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHouseEntity item) {
        helper.setText(R.id.tv_house_name, item.getName());
        helper.setText(R.id.tv_house_area, TextUtils.isEmpty(item.getTradeAreaDesc()) ? "" : item.getTradeAreaDesc());
        helper.setText(R.id.tv_house_tags, item.getTags() == null ? "" : TextUtils.join(" | ", item.getTags()));
    }
}
