package com.telroro.kanjiaestate.widget.filter.newfilter.callback;

import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

import java.util.List;
import java.util.Map;

/**
 * One drop-down menu of the house-list filter bar (area, price, room, sort, more).
 */
public interface FilterMenu {

    void setFilterData(Map<String, List<HouseFilterCondition.FilterCondition>> filterData);

    void setFilterConditionIsMoreSelect(Map<String, Boolean> map);

    void setOnFilterDone(FilterDoneListener filterDoneListener);

    void setPageName(String pageName);

    /**
     * 菜单标题, the selection or the menu's name
     */
    String getMenuTitle();

    boolean isSelected();

    /**
     * Shows the current selection again when the menu opens.
     */
    default void refresh() {
    }

    /**
     * Clears the menu's selection.
     */
    default void reset() {
    }
}
