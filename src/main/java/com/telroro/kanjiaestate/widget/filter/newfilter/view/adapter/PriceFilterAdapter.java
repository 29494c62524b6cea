package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

/**
 * 价格: total price (c) or unit price (f), one option.
 */
public class PriceFilterAdapter extends OptionGridAdapter {

    public PriceFilterAdapter(Context context) {
        super(context, new String[]{"c", "f"}, new String[]{"总价", "单价"}, "价格", false);
    }

    public boolean isGridItem(int position) {
        return isOptionItem(position);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(false);
    }

    /** Only options are offered, so any choice is valid. */
    public boolean isInputValid() {
        return true;
    }

    public void clearSelection() {
        clearPending();
    }

    public void saveSelection() {
        apply();
    }

    public String getTitle() {
        return title();
    }

    public void restoreSelection() {
        restore();
    }

    public void refreshViews() {
        notifyDataSetChanged();
    }

    public void setFilterCondition(HouseFilterCondition.FilterCondition condition) {
        select(condition);
    }
}
