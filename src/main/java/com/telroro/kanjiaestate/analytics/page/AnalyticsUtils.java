package com.telroro.kanjiaestate.analytics.page;

import com.telroro.kanjiaestate.track.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * The search page's events: the intention keyword shown and tapped, a hot word or history tapped
 * (with the page it leads to and its position), a typed search.
 */
public class AnalyticsUtils {

    public static void trackIntentionShow() {
        EventTracker.trackEvent("e_intention_search_show", event("p_project_search", null));
    }

    public static void trackIntentionClick(String keyword) {
        Map<String, Object> map = event("p_project_search_result_list", keyword);
        EventTracker.trackEvent("e_click_intention_search", map);
    }

    public static void trackHotWordClick(String toPage, int position, String keyword) {
        Map<String, Object> map = event(toPage, keyword);
        map.put("fromItemIndex", position);
        EventTracker.trackEvent("e_click_hot_search", map);
    }

    public static void trackHistoryClick(String toPage, int position, String keyword) {
        Map<String, Object> map = event(toPage, keyword);
        map.put("fromItemIndex", position);
        EventTracker.trackEvent("e_click_history_search", map);
    }

    public static void trackSearch(String toPage, String keyword) {
        EventTracker.trackEvent("e_click_search", event(toPage, keyword));
    }

    private static Map<String, Object> event(String toPage, String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_search");
        map.put("toPage", toPage);
        if (keyword != null) {
            map.put("search_content", keyword);
        }
        return map;
    }
}
