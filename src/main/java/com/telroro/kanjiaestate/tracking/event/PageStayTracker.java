package com.telroro.kanjiaestate.tracking.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 楼盘动态页（p_project_dynamic）的进入、停留和点击埋点；其四个 Tab 的进入和停留见
 * NewsTracker、OpenTimeTracker、MakeTimeTracker、LicenseTracker
 */
public class PageStayTracker {
    private static final String PAGE = "p_project_dynamic";

    static Map<String, Object> params(String page, String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", page);
        params.put("toPage", page);
        params.put("project_id", projectId);
        return params;
    }

    static void trackEnter(String page, String projectId) {
        Statistics.onEvent("e_page_view", params(page, projectId));
    }

    static void trackLeave(String page, String projectId, int stayTime) {
        Map<String, Object> params = params(page, projectId);
        params.put("stay_time", stayTime);
        Statistics.onEvent("e_page_quit", params);
    }

    public static void trackPageEnter(String projectId) {
        trackEnter(PAGE, projectId);
    }

    public static void trackPageLeave(String projectId, int stayTime) {
        trackLeave(PAGE, projectId, stayTime);
    }

    public static void trackTabClick(int position, String projectId, String tabId) {
        Map<String, Object> params = params(PAGE, projectId);
        params.put("fromModule", "m_tab");
        params.put("fromItem", "i_tab");
        params.put("position", position);
        params.put("tab_id", tabId);
        Statistics.onEvent("e_click_details_page_tab", params);
    }

    /**
     * loginState 1 点击时未登录（登录后才收藏），2 已登录
     */
    public static void trackCollectClick(String projectId, int loginState, int type) {
        Map<String, Object> params = params(PAGE, projectId);
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_collection");
        params.put("login_state", loginState);
        params.put("type", type);
        Statistics.onEvent("e_click_collection", params);
    }

    public static void trackShareClick(String projectId) {
        Map<String, Object> params = params(PAGE, projectId);
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_share");
        Statistics.onEvent("e_click_share", params);
    }
}
