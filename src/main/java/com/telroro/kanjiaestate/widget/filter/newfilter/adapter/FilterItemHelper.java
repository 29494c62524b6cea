package com.telroro.kanjiaestate.widget.filter.newfilter.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterAllEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One section of the "more" filter panel: its options by position, one chosen or, when checkable,
 * several.
 */
public class FilterItemHelper {

    public interface OnFilterChangedListener {
        void onFilterChanged(String parentKey, int itemPos, boolean selected);
    }

    private final String mKey;
    private final OnFilterChangedListener mListener;
    private final Set<Integer> mSelectedPositions = new LinkedHashSet<>();
    private boolean mCheckable;
    private BaseQuickAdapter<HouseFilterCondition.FilterCondition, BaseViewHolder> mAdapter;

    public FilterItemHelper(String key, OnFilterChangedListener listener) {
        mKey = key;
        mListener = listener;
    }

    /** true: several options may be chosen. */
    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
    }

    public Set<Integer> getSelectedPositions() {
        return mSelectedPositions;
    }

    public void clearSelection() {
        mSelectedPositions.clear();
        refresh();
    }

    public void refresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Chooses the option at index (of size); an index out of range chooses nothing. */
    public void selectItem(int index, int size) {
        if (index < 0 || index >= size) {
            return;
        }
        toggle(index);
    }

    public void bindItem(BaseViewHolder helper, Context context, HouseFilterCondition item) {
        helper.setText(R.id.tv_title, HouseFilterAllEntity.titleOf(mKey));
        RecyclerView options = helper.getView(R.id.rv_content);
        options.setLayoutManager(new GridLayoutManager(context, 4));
        options.setNestedScrollingEnabled(false);
        mAdapter = new BaseQuickAdapter<HouseFilterCondition.FilterCondition, BaseViewHolder>(R.layout.item_filter_option, item.data) {
            @Override
            protected void convert(BaseViewHolder holder, HouseFilterCondition.FilterCondition option) {
                FilterCheckedTextView view = holder.getView(R.id.tv_item_filter);
                view.setText(option.name);
                view.setChecked(mSelectedPositions.contains(holder.getAdapterPosition()));
                view.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
            }
        };
        options.setAdapter(mAdapter);
    }

    private void toggle(int position) {
        boolean selected = !mSelectedPositions.contains(position);
        if (!mCheckable) {
            mSelectedPositions.clear();
        }
        if (selected) {
            mSelectedPositions.add(position);
        } else {
            mSelectedPositions.remove(position);
        }
        refresh();
        mListener.onFilterChanged(mKey, position, selected);
    }
}
