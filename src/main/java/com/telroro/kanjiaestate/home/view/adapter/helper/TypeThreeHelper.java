package com.telroro.kanjiaestate.home.view.adapter.helper;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;

import java.util.List;

/**
 * Item type 3: the guessed searches.
 */
public class TypeThreeHelper {

    public int getLayoutId() {
        return R.layout.item_house_search_guess;
    }

    @SuppressWarnings("unchecked")
    public void convert(BaseViewHolder helper, Context context, HouseSearchEntity item, String extra) {
        ViewGroup list = helper.getView(R.id.ll_guess_search);
        list.removeAllViews();
        for (HouseSearchEntity.HotSearchInfo info : (List<HouseSearchEntity.HotSearchInfo>) item.getObjData()) {
            SearchRows.addRow(list, info.name, v -> JumpUtils.jump(context, info.jump_url));
        }
    }
}
