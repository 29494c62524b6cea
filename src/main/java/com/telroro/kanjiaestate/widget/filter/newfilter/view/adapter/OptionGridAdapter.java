package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Options of some condition groups as a grid under a title per group. Taps change a pending
 * choice; applying it marks the options selected.
 */
abstract class OptionGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_OPTION = 1;

    private final Context mContext;
    private final String[] mKeys;
    private final String[] mTitles;
    private final String mMenuName;
    private final boolean mMultiSelect;
    private final List<Object> mRows = new ArrayList<>();
    private final Set<HouseFilterCondition.FilterCondition> mPending = new LinkedHashSet<>();
    private final List<HouseFilterCondition.FilterCondition> mOptions = new ArrayList<>();

    OptionGridAdapter(Context context, String[] keys, String[] titles, String menuName, boolean multiSelect) {
        mContext = context;
        mKeys = keys;
        mTitles = titles;
        mMenuName = menuName;
        mMultiSelect = multiSelect;
    }

    public void setFilterData(Map<String, List<HouseFilterCondition.FilterCondition>> filterData) {
        mRows.clear();
        mOptions.clear();
        for (int i = 0; i < mKeys.length; i++) {
            List<HouseFilterCondition.FilterCondition> options = filterData == null ? null : filterData.get(mKeys[i]);
            if (options == null || options.isEmpty()) continue;
            mRows.add(mTitles[i]);
            for (HouseFilterCondition.FilterCondition option : options) {
                option.parentKey = mKeys[i];
                mRows.add(option);
                mOptions.add(option);
            }
        }
        restore();
        notifyDataSetChanged();
    }

    public boolean isOptionItem(int position) {
        return position < mRows.size() && mRows.get(position) instanceof HouseFilterCondition.FilterCondition;
    }

    /** The choice shown becomes the applied one again. */
    void restore() {
        mPending.clear();
        for (HouseFilterCondition.FilterCondition option : mOptions) {
            if (option.selected) mPending.add(option);
        }
    }

    void clearPending() {
        mPending.clear();
        notifyDataSetChanged();
    }

    void apply() {
        for (HouseFilterCondition.FilterCondition option : mOptions) {
            option.selected = mPending.contains(option);
        }
    }

    void select(HouseFilterCondition.FilterCondition condition) {
        mPending.clear();
        for (HouseFilterCondition.FilterCondition option : mOptions) {
            if (option.value != null && option.value.equals(condition.value) && TextUtils.equals(option.parentKey, condition.parentKey)) {
                mPending.add(option);
            }
        }
        apply();
        notifyDataSetChanged();
    }

    public boolean hasSelection() {
        for (HouseFilterCondition.FilterCondition option : mOptions) {
            if (option.selected) return true;
        }
        return false;
    }

    /** The applied options' names, or the menu's name. */
    String title() {
        List<String> names = new ArrayList<>();
        for (HouseFilterCondition.FilterCondition option : mOptions) {
            if (option.selected) names.add(option.name);
        }
        return names.isEmpty() ? mMenuName : TextUtils.join(",", names);
    }

    public String getTrackValue() {
        List<String> names = new ArrayList<>();
        for (HouseFilterCondition.FilterCondition option : mPending) names.add(option.name);
        return TextUtils.join(",", names);
    }

    private void onOptionClick(HouseFilterCondition.FilterCondition option) {
        if (mPending.contains(option)) {
            mPending.remove(option);
        } else {
            if (!mMultiSelect) mPending.clear();
            mPending.add(option);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isOptionItem(position) ? TYPE_OPTION : TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_OPTION ? R.layout.item_filter_option : R.layout.item_filter_option_title;
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (row instanceof HouseFilterCondition.FilterCondition) {
            HouseFilterCondition.FilterCondition option = (HouseFilterCondition.FilterCondition) row;
            FilterCheckedTextView view = holder.itemView.findViewById(R.id.tv_item_filter);
            view.setText(option.name);
            view.setChecked(mPending.contains(option));
            view.setOnClickListener(v -> onOptionClick(option));
        } else {
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText((String) row);
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }
}
