package com.telroro.kanjiaestate.track.event;

import com.telroro.kanjiaestate.track.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索页（p_project_search）的联想词点击和搜索提交埋点
 */
public class SearchTracker {

    public static void trackSuggestClick(int position, String url, String name, String query, String type, String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_search");
        map.put("fromItem", "i_suggest");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("toUrl", url);
        map.put("name", name);
        map.put("query", query);
        map.put("type", type);
        map.put("project_id", projectId);
        EventTracker.track("e_click_suggest", map);
    }

    public static void trackSearchSubmit(String query) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_search");
        map.put("query", query);
        EventTracker.track("e_search_submit", map);
    }
}
