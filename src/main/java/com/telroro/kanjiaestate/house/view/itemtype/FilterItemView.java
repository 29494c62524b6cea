package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.util.FilterConditionHelper;
import com.telroro.kanjiaestate.house.view.adapter.QuickFilterAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The quick filters above the house list: the city's feature options ("h") as a row of chips. A tap
 * selects or drops its option in the list's maps, as the filter menu does, and tells the listener.
 */
public class FilterItemView extends RecyclerView {
    private static final String KEY = "h";

    public interface OnItemClickListener {
        void onItemClick();
    }

    private final QuickFilterAdapter adapter;
    private HashMap<String, List<String>> filterMap = new HashMap<>();
    private HashMap<String, List<String>> sortMap = new HashMap<>();
    private OnItemClickListener listener;

    public FilterItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new QuickFilterAdapter(R.layout.item_quick_filter, new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> toggle((HouseFilterCondition.FilterCondition) a.getItem(position)));
        setAdapter(adapter);
    }

    public void setData(HouseFilterCondition condition) {
        HouseFilterCondition.FilterItem item = condition.getFilterItem(KEY);
        adapter.setNewData(item == null || item.value == null ? new ArrayList<>() : new ArrayList<>(item.value));
        setVisibility(adapter.getData().isEmpty() ? GONE : VISIBLE);
    }

    public void bindSelection(HashMap<String, List<String>> filterMap, HashMap<String, List<String>> sortMap) {
        this.filterMap = filterMap;
        this.sortMap = sortMap;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the choice the maps hold now. */
    public void refresh() {
        for (Object option : adapter.getData()) {
            ((HouseFilterCondition.FilterCondition) option).selected = FilterConditionHelper.containsCondition(sortMap, (HouseFilterCondition.FilterCondition) option);
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(HouseFilterCondition.FilterCondition option) {
        if (FilterConditionHelper.containsCondition(sortMap, option)) {
            FilterConditionHelper.removeCondition(sortMap, filterMap, option);
        } else {
            FilterConditionHelper.addCondition(sortMap, filterMap, option);
        }
        refresh();
        if (listener != null) {
            listener.onItemClick();
        }
    }
}
