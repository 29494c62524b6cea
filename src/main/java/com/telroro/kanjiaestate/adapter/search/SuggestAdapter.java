package com.telroro.kanjiaestate.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;

/**
 * 搜索页：输入时联想出的楼盘
 */
public class SuggestAdapter extends BaseQuickAdapter<SuggestBuildingInfoRes.BuildingEntity, BaseViewHolder> {

    public SuggestAdapter() {
        super(R.layout.item_search_keyword);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestBuildingInfoRes.BuildingEntity item) {
        helper.setText(R.id.tv_keyword, item.desc);
    }
}
