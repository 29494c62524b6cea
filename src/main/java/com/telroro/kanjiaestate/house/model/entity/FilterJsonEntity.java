package com.telroro.kanjiaestate.house.model.entity;

import java.util.Map;

/**
 * A filter handed to the house list as JSON ("skip_house_list_filter"): option values by condition
 * key, each a string ("a,b" or "min,max") or a list.
 */
public class FilterJsonEntity {
    public Map<String, Object> filter;
}
