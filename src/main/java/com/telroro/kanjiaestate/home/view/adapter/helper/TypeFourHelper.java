package com.telroro.kanjiaestate.home.view.adapter.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;

import java.util.List;

/**
 * Item type 4: the project ranking, numbered; its divider shows only under a guess section.
 */
public class TypeFourHelper {

    public int getLayoutId() {
        return R.layout.item_house_search_rank;
    }

    @SuppressWarnings("unchecked")
    public void convert(BaseViewHolder helper, Context context, HouseSearchEntity item, String extra) {
        helper.setGone(R.id.v_rank_divider, item.isHasGuessList());
        ViewGroup list = helper.getView(R.id.ll_project_rank);
        list.removeAllViews();
        List<HouseSearchEntity.RankInfo> ranks = (List<HouseSearchEntity.RankInfo>) item.getObjData();
        for (int i = 0; i < ranks.size(); i++) {
            HouseSearchEntity.RankInfo rank = ranks.get(i);
            String text = (i + 1) + ". " + rank.name + (TextUtils.isEmpty(rank.desc) ? "" : "  " + rank.desc);
            SearchRows.addRow(list, text, v -> JumpUtils.jump(context, rank.jump_url));
        }
    }
}
