package com.telroro.kanjiaestate.home.view.adapter.helper;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;

import java.util.List;

/**
 * Item type 2: the hot searches in two columns of up to six.
 */
public class TypeTwoHelper {

    public int getLayoutId() {
        return R.layout.item_house_search_hot;
    }

    @SuppressWarnings("unchecked")
    public void convert(BaseViewHolder helper, Context context, HouseSearchEntity item, String extra) {
        List<List<HouseSearchEntity.HotSearchInfo>> columns = (List<List<HouseSearchEntity.HotSearchInfo>>) item.getObjData();
        int[] columnIds = {R.id.ll_hot_first, R.id.ll_hot_second};
        for (int c = 0; c < columnIds.length; c++) {
            ViewGroup column = helper.getView(columnIds[c]);
            column.removeAllViews();
            if (c >= columns.size()) {
                continue;
            }
            for (HouseSearchEntity.HotSearchInfo info : columns.get(c)) {
                SearchRows.addRow(column, info.name, v -> JumpUtils.jump(context, info.jump_url));
            }
        }
    }
}
