package com.telroro.kanjiaestate.track.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * The filter and sort events of one page of project lists.
 */
class FilterTracker {
    private final String page;

    FilterTracker(String page) {
        this.page = page;
    }

    private Map<String, Object> params(String module) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", page);
        params.put("fromModule", module);
        return params;
    }

    /**
     * The cancel button of a filter menu (module) was clicked while value was selected.
     */
    void cancel(String module, String value) {
        Map<String, Object> params = params(module);
        params.put("filter_value", value);
        Statistics.onEvent("e_click_cancel", params);
    }

    void sortClick(String clickType) {
        Map<String, Object> params = params("m_sort_filter");
        if (clickType != null) {
            params.put("click_type", clickType);
        }
        Statistics.onEvent("e_click_sort", params);
    }

    void sortItemClick(int position, String name) {
        Map<String, Object> params = params("m_sort_filter");
        params.put("position", position);
        params.put("sort_name", name);
        Statistics.onEvent("e_click_sort_item", params);
    }
}
