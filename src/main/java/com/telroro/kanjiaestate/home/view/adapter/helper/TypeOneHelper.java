package com.telroro.kanjiaestate.home.view.adapter.helper;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.RecentlySearchInfo;
import com.telroro.kanjiaestate.home.view.adapter.holder.RecentlySearchViewHolder;

import java.util.List;

/**
 * Item type 1: the recent searches.
 */
public class TypeOneHelper {
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onClearRecent();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public int getLayoutId() {
        return R.layout.item_house_search_recent;
    }

    @SuppressWarnings("unchecked")
    public void convert(BaseViewHolder helper, Context context, HouseSearchEntity item, String extra) {
        RecentlySearchViewHolder.bind(helper, context, (List<RecentlySearchInfo>) item.getObjData(), mItemClickListener);
    }
}
