package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

/**
 * 户型: room counts (d), several at once.
 */
public class RoomFilterAdapter extends OptionGridAdapter {

    public RoomFilterAdapter(Context context) {
        super(context, new String[]{"d"}, new String[]{"户型"}, "户型", true);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(false);
    }

    /** The choice goes back to the applied one. */
    public void cancelSelection() {
        restore();
        notifyDataSetChanged();
    }

    /** Only options are offered, so any choice is valid. */
    public boolean isSelectionValid() {
        return true;
    }

    public void applySelection() {
        apply();
    }

    public String getSelectedTitle() {
        return title();
    }

    public void clearSelection() {
        clearPending();
        apply();
    }

    public void refreshSelection() {
        notifyDataSetChanged();
    }

    public void selectCondition(HouseFilterCondition.FilterCondition condition) {
        select(condition);
    }
}
