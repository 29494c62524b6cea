package com.telroro.kanjiaestate.house.util;

import com.telroro.kanjiaestate.house.model.entity.HouseFilterAllEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The house-list filter state, kept by condition key (see HouseFilterCondition): the selected
 * option values, sent as the request's filter ("filter map", the "selected ids"), and their names,
 * shown on the bar ("sort map", the "selected conditions"). Total price, unit price and area (c, f,
 * g) and the sort (s) take one option; a range typed by hand is kept under the doubled key (cc, ff,
 * gg). District and subway (a, b) exclude each other.
 */
public class FilterConditionHelper {

    public static final String KEY_SORT = "s";
    private static final List<String> SINGLE_KEYS = Arrays.asList("c", "f", "g", KEY_SORT);
    private static final List<String> RANGE_KEYS = Arrays.asList("c", "f", "g");

    /** Option values the server marks as selected, by key. */
    public static HashMap<String, List<String>> buildFilterMap(HouseFilterCondition condition) {
        return collectSelected(condition, true);
    }

    /** Option names the server marks as selected, by key. */
    public static HashMap<String, List<String>> buildSortMap(HouseFilterCondition condition) {
        return collectSelected(condition, false);
    }

    /** Whether each key takes several options. */
    public static HashMap<String, Boolean> buildSwitchMap(HouseFilterCondition condition) {
        HashMap<String, Boolean> map = new HashMap<>();
        if (condition != null && condition.getFilterItems() != null) {
            for (HouseFilterCondition.FilterItem item : condition.getFilterItems()) {
                map.put(item.key, !SINGLE_KEYS.contains(item.key));
            }
        }
        return map;
    }

    private static HashMap<String, List<String>> collectSelected(HouseFilterCondition condition, boolean values) {
        HashMap<String, List<String>> map = new HashMap<>();
        if (condition == null || condition.getFilterItems() == null) {
            return map;
        }
        for (HouseFilterCondition.FilterItem item : condition.getFilterItems()) {
            if (item.value == null) continue;
            for (HouseFilterCondition.FilterCondition option : item.value) {
                if (option.selected) {
                    add(map, item.key, values ? option.value : option.name);
                }
            }
        }
        return map;
    }

    /** Selects one option (its parentKey set) in both maps, replacing the choice of a one-option key. */
    public static void putSelection(HashMap<String, List<String>> filterMap, HashMap<String, List<String>> sortMap,
                                    HouseFilterCondition.FilterCondition option) {
        if (SINGLE_KEYS.contains(option.parentKey)) {
            filterMap.remove(option.parentKey);
            sortMap.remove(option.parentKey);
        }
        add(filterMap, option.parentKey, option.value);
        add(sortMap, option.parentKey, option.name);
    }

    public static List<HouseFilterCondition.FilterCondition> getSortConditions(Map<String, List<HouseFilterCondition.FilterCondition>> conditions) {
        List<HouseFilterCondition.FilterCondition> sorts = conditions == null ? null : conditions.get(KEY_SORT);
        return sorts == null ? new ArrayList<>() : sorts;
    }

    public static String getSortTrackValue(HashMap<String, List<String>> selectedConditions) {
        List<String> sort = selectedConditions == null ? null : selectedConditions.get(KEY_SORT);
        return sort == null || sort.isEmpty() ? "" : sort.get(0);
    }

    /** Choosing an option of a price or area group drops the range typed by hand for it. */
    public static void prepareToggle(HashMap<String, List<String>> selectedConditions, HashMap<String, List<String>> selectedIds,
                                     HouseFilterCondition.FilterCondition option) {
        if (RANGE_KEYS.contains(option.parentKey)) {
            selectedConditions.remove(option.parentKey + option.parentKey);
            selectedIds.remove(option.parentKey + option.parentKey);
        }
    }

    public static boolean isMultiSelect(HashMap<String, Boolean> multiSelectMap, HouseFilterCondition.FilterCondition option) {
        return multiSelectMap != null && Boolean.TRUE.equals(multiSelectMap.get(option.parentKey));
    }

    public static boolean containsCondition(HashMap<String, List<String>> selectedConditions, HouseFilterCondition.FilterCondition option) {
        List<String> names = selectedConditions == null ? null : selectedConditions.get(option.parentKey);
        return names != null && names.contains(option.name);
    }

    public static void addCondition(HashMap<String, List<String>> selectedConditions, HashMap<String, List<String>> selectedIds,
                                    HouseFilterCondition.FilterCondition option) {
        add(selectedConditions, option.parentKey, option.name);
        add(selectedIds, option.parentKey, option.value);
    }

    public static void removeCondition(HashMap<String, List<String>> selectedConditions, HashMap<String, List<String>> selectedIds,
                                       HouseFilterCondition.FilterCondition option) {
        remove(selectedConditions, option.parentKey, option.name);
        remove(selectedIds, option.parentKey, option.value);
    }

    /** District and subway exclude each other: choosing one clears the other. */
    public static void removeRelatedConditions(HashMap<String, List<String>> selectedConditions, HashMap<String, List<String>> selectedIds,
                                               HouseFilterCondition.FilterCondition option) {
        String related = "a".equals(option.parentKey) ? "b" : "b".equals(option.parentKey) ? "a" : null;
        if (related != null) {
            selectedConditions.remove(related);
            selectedIds.remove(related);
        }
    }

    public static void clearConditionGroup(HashMap<String, List<String>> selectedConditions, HashMap<String, List<String>> selectedIds,
                                           HouseFilterCondition.FilterCondition option) {
        selectedConditions.remove(option.parentKey);
        selectedIds.remove(option.parentKey);
    }

    /**
     * The rows of the all-filters panel: district and subway as one block with a tab each, the
     * one-option groups as a row, the others as tag grids; sort is left out.
     */
    public static List<HouseFilterAllEntity> toAdapterData(Map<String, List<HouseFilterCondition.FilterCondition>> allConditions) {
        List<HouseFilterAllEntity> rows = new ArrayList<>();
        if (allConditions == null) {
            return rows;
        }
        List<HouseFilterAllEntity> tabs = new ArrayList<>();
        for (String key : new String[]{"a", "b"}) {
            if (allConditions.get(key) != null && !allConditions.get(key).isEmpty()) {
                tabs.add(new HouseFilterAllEntity(HouseFilterAllEntity.TYPE_TAG, key, allConditions.get(key)));
            }
        }
        if (!tabs.isEmpty()) {
            rows.add(new HouseFilterAllEntity(tabs));
        }
        List<String> keys = new ArrayList<>(allConditions.keySet());
        java.util.Collections.sort(keys);
        for (String key : keys) {
            List<HouseFilterCondition.FilterCondition> options = allConditions.get(key);
            if ("a".equals(key) || "b".equals(key) || KEY_SORT.equals(key) || options == null || options.isEmpty()) continue;
            int type = SINGLE_KEYS.contains(key) ? HouseFilterAllEntity.TYPE_ROW : HouseFilterAllEntity.TYPE_TAG;
            rows.add(new HouseFilterAllEntity(type, key, options));
        }
        return rows;
    }

    /** The selected names, "、" between options and "/" between groups, for tracking. */
    public static String toTrackValue(HashMap<String, List<String>> selectedConditions) {
        StringBuilder sb = new StringBuilder();
        if (selectedConditions != null) {
            for (Map.Entry<String, List<String>> entry : selectedConditions.entrySet()) {
                if (KEY_SORT.equals(entry.getKey()) || entry.getValue() == null || entry.getValue().isEmpty()) continue;
                if (sb.length() > 0) sb.append('/');
                sb.append(android.text.TextUtils.join("、", entry.getValue()));
            }
        }
        return sb.toString();
    }

    private static void add(Map<String, List<String>> map, String key, String value) {
        List<String> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        if (!list.contains(value)) {
            list.add(value);
        }
    }

    private static void remove(Map<String, List<String>> map, String key, String value) {
        List<String> list = map.get(key);
        if (list != null) {
            list.remove(value);
            if (list.isEmpty()) {
                map.remove(key);
            }
        }
    }
}
