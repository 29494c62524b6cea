package com.telroro.kanjiaestate.analytics.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的评论列表里问答、知识、资讯条目的点击埋点
 */
public class CommentContentTracker {
    static final String PAGE = "p_my_comment";

    private static void click(String fromItem, String toPage, int position, Integer id) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromItem", fromItem);
        params.put("toPage", toPage);
        params.put("position", position);
        params.put("content_id", id);
        Statistics.onEvent("e_click_content", params);
    }

    public static void trackQaClick(int position, Integer id) {
        click("i_qa", "p_qa_details", position, id);
    }

    public static void trackKnowledgeClick(int position, Integer id) {
        click("i_knowledge", "p_knowledge_details", position, id);
    }

    public static void trackNewsClick(int position, Integer id) {
        click("i_news", "p_news_details", position, id);
    }
}
