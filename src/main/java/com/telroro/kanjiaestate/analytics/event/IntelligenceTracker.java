package com.telroro.kanjiaestate.analytics.event;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评论列表里情报条目的点击埋点
 */
public class IntelligenceTracker {

    public static void trackItemClick(int position, List<String> ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", CommentContentTracker.PAGE);
        params.put("fromItem", "i_intelligence");
        params.put("toPage", "p_intelligence_details");
        params.put("position", position);
        params.put("intelligence_ids", TextUtils.join(",", ids));
        Statistics.onEvent("e_click_content", params);
    }
}
