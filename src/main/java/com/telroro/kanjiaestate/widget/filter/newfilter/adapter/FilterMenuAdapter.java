package com.telroro.kanjiaestate.widget.filter.newfilter.adapter;

import android.content.Context;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.util.FilterConditionHelper;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.AllFilterContract;
import com.telroro.kanjiaestate.widget.filter.newfilter.listener.FilterDataSource;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.AllFilterView;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.SortFilterBView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The house list's two drop-down menus: tab 0 all filters (AllFilterView), tab 1 sort
 * (SortFilterBView). Both work on the list's maps through one callback.FilterDataSource.
 */
public class FilterMenuAdapter {

    private static final int[] TAB_VIEW_IDS = {R.id.tv_all_filter, R.id.tv_sort};

    private final Context mContext;
    private final FilterDataSource mHost;
    private final List<String> mSelectedOptions = new ArrayList<>();
    private final AllFilterContract[] mMenus = new AllFilterContract[TAB_VIEW_IDS.length];
    private String mPageId = "";

    private final com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource mMenuSource =
            new com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource() {
                @Override
                public Map<String, List<HouseFilterCondition.FilterCondition>> getAllConditions() {
                    Map<String, List<HouseFilterCondition.FilterCondition>> all = getFilterConditions();
                    all.remove(FilterConditionHelper.KEY_SORT);
                    return all;
                }

                @Override
                public Map<String, List<HouseFilterCondition.FilterCondition>> getFilterConditions() {
                    Map<String, List<HouseFilterCondition.FilterCondition>> map = new LinkedHashMap<>();
                    HouseFilterCondition condition = mHost.getFilterCondition();
                    if (condition != null && condition.getFilterItems() != null) {
                        for (HouseFilterCondition.FilterItem item : condition.getFilterItems()) {
                            HouseFilterCondition.FilterItem withKeys = condition.getFilterItem(item.key);
                            if (withKeys.value != null) {
                                map.put(item.key, withKeys.value);
                            }
                        }
                    }
                    return map;
                }

                @Override
                public HashMap<String, List<String>> getSelectedConditions() {
                    return mHost.getSortMap();
                }

                @Override
                public HashMap<String, List<String>> getSelectedIds() {
                    return mHost.getFilterMap();
                }

                @Override
                public List<String> getSelectedOptions() {
                    return mSelectedOptions;
                }

                @Override
                public HashMap<String, Boolean> getMultiSelectMap() {
                    return mHost.getSwitchMap();
                }

                @Override
                public void onConditionChanged(int type) {
                    mHost.onMenuAction(type);
                }

                @Override
                public void onFilterAction(int action) {
                    if (action == 1) {
                        // the panel cleared the names; the values go with them, the sort stays
                        List<String> sort = mHost.getFilterMap().get(FilterConditionHelper.KEY_SORT);
                        mHost.getFilterMap().clear();
                        if (sort != null) {
                            mHost.getFilterMap().put(FilterConditionHelper.KEY_SORT, sort);
                            for (HouseFilterCondition.FilterCondition option : FilterConditionHelper.getSortConditions(getFilterConditions())) {
                                if (sort.contains(option.value)) FilterConditionHelper.addCondition(mHost.getSortMap(), new HashMap<>(), option);
                            }
                        }
                        // the list and its count follow the cleared filter before the menu closes
                        mHost.onMenuAction(0);
                    }
                    mHost.onMenuAction(action + 1);
                }
            };

    public FilterMenuAdapter(Context context, FilterDataSource host) {
        mContext = context;
        mHost = host;
    }

    public void setPageId(String pageId) {
        mPageId = pageId;
        for (AllFilterContract menu : mMenus) {
            if (menu != null) menu.setPageName(pageId);
        }
    }

    public int getMenuCount() {
        return TAB_VIEW_IDS.length;
    }

    /** Id of the bar's view that opens menu position. */
    public int getTabViewId(int position) {
        return TAB_VIEW_IDS[position];
    }

    public View getMenuView(int position) {
        if (mMenus[position] == null) {
            AllFilterContract menu = position == 0 ? new AllFilterView(mContext) : new SortFilterBView(mContext);
            menu.setOnFilterListener(mMenuSource);
            menu.setPageName(mPageId);
            mMenus[position] = menu;
        }
        return (View) mMenus[position];
    }

    /** A menu opens: it shows the current choice. */
    public void setCurrentTab(int position) {
        ((AllFilterContract) getMenuView(position)).refresh();
    }

    /** The panels write the maps as the user taps, so a confirmed choice is already in them. */
    public void confirmSelection() {
    }

    public void onConditionLoaded() {
        if (mMenus[0] != null) {
            ((AllFilterView) mMenus[0]).reset();
        }
    }

    public void setResultCount(boolean hasProject, int count) {
        if (mMenus[0] != null) {
            ((AllFilterView) mMenus[0]).showProjectCount(hasProject, count);
        }
    }
}
