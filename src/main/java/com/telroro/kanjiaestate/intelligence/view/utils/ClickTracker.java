package com.telroro.kanjiaestate.intelligence.view.utils;

import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 问答首页（p_qa_home）和问答浮框的埋点
 */
public class ClickTracker {
    private static final String PAGE = "p_qa_home";

    private static Map<String, Object> params(String page, String fromModule, String fromItem, String toPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", page);
        params.put("fromModule", fromModule);
        params.put("fromItem", fromItem);
        params.put("toPage", toPage);
        return params;
    }

    public static void trackPageEnter() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("toPage", PAGE);
        Statistics.onEvent("e_page_view", params);
    }

    /**
     * 离开页面，duration 为停留的毫秒数
     */
    public static void trackPageLeave(long duration) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("toPage", PAGE);
        params.put("view_time", duration);
        Statistics.onEvent("e_page_view", params);
    }

    /**
     * banner 上的“我要提问”
     */
    public static void trackAskClick(String page) {
        trackAskClick(page, "m_banner");
    }

    public static void trackAskClick(String page, String fromModule) {
        Map<String, Object> params = params(page, fromModule, "i_ask", "p_ask_someone");
        params.put("abtest_name", "IM");
        params.put("abtest_value", ABTestHelper.getIMCoupon(page));
        Statistics.onEvent("e_click_ask", params);
    }

    public static void trackServiceClick(String page, String fromModule) {
        Statistics.onEvent("e_click_service_chat_entry", params(page, fromModule, "i_online_service", "p_online_service"));
    }

    /**
     * fromBanner 为 banner 上的搜索框，否则为标题栏的
     */
    public static void trackSearchClick(boolean fromBanner) {
        Statistics.onEvent("e_click_search_entry",
                params(PAGE, fromBanner ? "m_banner" : "m_title_bar", "i_search_entry", "p_qa_search"));
    }

    /**
     * tagsHidden：该 tab 下没有标签栏；type 为 tab 的分类
     */
    public static void trackTabClick(boolean tagsHidden, int position, String type) {
        Map<String, Object> params = params(PAGE, "m_qa_tab", "i_qa_tab", PAGE);
        params.put("position", position);
        params.put("tab_id", type);
        params.put("tag", tagsHidden ? 0 : 1);
        Statistics.onEvent("e_click_qa_tab", params);
    }
}
