package com.telroro.kanjiaestate.widget.filter.newfilter.callback;

import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's filter state read and changed by the filter panels.
 */
public interface FilterDataSource {

    /**
     * 全部筛选条件, by condition key
     */
    Map<String, List<HouseFilterCondition.FilterCondition>> getAllConditions();

    /**
     * 排序条件, by condition key
     */
    Map<String, List<HouseFilterCondition.FilterCondition>> getFilterConditions();

    /**
     * Selected values by condition key.
     */
    HashMap<String, List<String>> getSelectedConditions();

    /**
     * Selected ids by condition key.
     */
    HashMap<String, List<String>> getSelectedIds();

    /**
     * Selected options of the switch rows.
     */
    List<String> getSelectedOptions();

    /**
     * Whether a condition key takes several values.
     */
    HashMap<String, Boolean> getMultiSelectMap();

    void onConditionChanged(int type);

    /**
     * @param action 1 reset, 2 show the projects, 3 no project matches
     */
    void onFilterAction(int action);
}
