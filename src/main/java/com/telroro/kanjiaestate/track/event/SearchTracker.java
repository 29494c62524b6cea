package com.telroro.kanjiaestate.track.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 楼盘搜索页（p_project_search）的联想词点击和搜索提交埋点
 */
public class SearchTracker {
    private static final String PAGE = "p_project_search";

    /**
     * name 为点中的联想词，query 为输入的搜索词，projectId 空时为 "-1"
     */
    public static void trackSuggestClick(int position, String url, String name, String query, String type,
                                         String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromItem", "i_suggest");
        params.put("position", position);
        params.put("url", url);
        params.put("name", name);
        params.put("query", query);
        params.put("type", type);
        params.put("project_id", projectId);
        Statistics.onEvent("e_click_search_suggest", params);
    }

    public static void trackSearchSubmit(String query) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("query", query);
        Statistics.onEvent("e_search_submit", params);
    }
}
