package com.telroro.kanjiaestate.widget.filter.newfilter.listener;

import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

import java.util.HashMap;
import java.util.List;

/**
 * The house list's filter state as the filter bar's menus read and change it (see
 * house.util.FilterConditionHelper for the maps), and what the list does when they act.
 */
public interface FilterDataSource {

    /**
     * @param action 0 a choice changed (reload the count), 1 confirm and reload, 2 reset, 3 see
     *               the projects, 4 a sort was chosen (reload from the top)
     */
    void onMenuAction(int action);

    HouseFilterCondition getFilterCondition();

    /** Selected option values by key: the request's filter. */
    HashMap<String, List<String>> getFilterMap();

    /** Selected option names by key: what the bar shows. */
    HashMap<String, List<String>> getSortMap();

    /** Whether a key takes several options. */
    HashMap<String, Boolean> getSwitchMap();
}
