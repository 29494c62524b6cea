package com.telroro.kanjiaestate.analytics.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的收藏楼盘列表（p_collection_project_list）的点击埋点
 */
public class CollectionTracker {
    private static final String PAGE = "p_collection_project_list";

    public static void trackProjectClick(String toPage, int position, String projectId, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromItem", "i_project_card");
        params.put("toPage", toPage);
        params.put("position", position);
        params.put("project_id", projectId);
        params.put("url", url);
        Statistics.onEvent("e_click_project_card", params);
    }
}
