package com.telroro.kanjiaestate.statistics.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 周边分析页（p_surrounding_analysis）的地图和点击埋点
 */
public class HouseTrackingHelper {
    private static final String PAGE = "p_surrounding_analysis";

    private static Map<String, Object> params(String projectId, String fromModule, String fromItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", fromModule);
        params.put("fromItem", fromItem);
        params.put("toPage", PAGE);
        params.put("project_id", projectId);
        return params;
    }

    private static void leavePhone(String projectId, String fromItem, String opType, int loginState) {
        Map<String, Object> params = params(projectId, "m_bottom_bar", fromItem);
        params.put("op_type", opType);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    public static void trackCenterMarkerClick(String projectId) {
        Statistics.onEvent("e_click_map", params(projectId, "m_map", "i_project_marker"));
    }

    /**
     * pointId 为点中的周边点（空时为 "-1"），projectId 为本页的楼盘
     */
    public static void trackAroundMarkerClick(String module, int position, String pointId, String tabName,
                                              String projectId) {
        Map<String, Object> params = params(projectId, module, "i_around_marker");
        params.put("position", position);
        params.put("point_id", pointId);
        params.put("tab_name", tabName);
        Statistics.onEvent("e_click_map", params);
    }

    public static void trackPhoneClick(String projectId) {
        Statistics.onEvent("e_click_call", params(projectId, "m_top_bar", "i_phone"));
    }

    public static void trackSeeHouseClick(String projectId, String opType, int loginState) {
        leavePhone(projectId, "i_see_house", opType, loginState);
    }

    public static void trackTaxiClick(String projectId, String opType, int loginState) {
        leavePhone(projectId, "i_taxi", opType, loginState);
    }

    public static void trackRouteClick(String projectId) {
        Statistics.onEvent("e_click_route", params(projectId, "m_project_info", "i_route"));
    }

    public static void trackPageStay(String projectId, int stayTime) {
        Map<String, Object> params = params(projectId, null, null);
        params.put("stay_time", stayTime);
        Statistics.onEvent("e_page_quit", params);
    }
}
