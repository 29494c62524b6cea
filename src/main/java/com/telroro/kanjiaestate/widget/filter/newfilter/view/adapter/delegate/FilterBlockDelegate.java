package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.delegate;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterAllEntity;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.AllFilterSwitchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups shown one at a time behind a tab strip (district / subway); the chips of the chosen tab
 * below it.
 */
public class FilterBlockDelegate {

    private static final FilterBlockDelegate INSTANCE = new FilterBlockDelegate();
    private int selectedTab = 0;

    public static FilterBlockDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutId() {
        return R.layout.item_filter_all_block;
    }

    public void convert(BaseViewHolder helper, Context context, HouseFilterAllEntity item, FilterDataSource dataSource) {
        if (selectedTab >= item.tabs.size()) {
            selectedTab = 0;
        }
        List<String> titles = new ArrayList<>();
        for (HouseFilterAllEntity tab : item.tabs) {
            titles.add(tab.title);
        }
        RecyclerView switchView = helper.getView(R.id.rv_switch);
        switchView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        AllFilterSwitchAdapter switchAdapter = new AllFilterSwitchAdapter();
        switchView.setAdapter(switchAdapter);
        switchAdapter.setNewData(titles);
        switchAdapter.onItemClick(switchAdapter, switchView, selectedTab);
        RecyclerView content = helper.getView(R.id.rv_content);
        switchAdapter.setOnItemClickListener(position -> {
            selectedTab = position;
            FilterTagDelegate.bindOptions(content, new GridLayoutManager(context, 4), item.tabs.get(position), dataSource);
        });
        FilterTagDelegate.bindOptions(content, new GridLayoutManager(context, 4), item.tabs.get(selectedTab), dataSource);
    }

    public void resetSelection() {
        selectedTab = 0;
    }
}
