package com.telroro.kanjiaestate.tracker.page;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 楼盘信息页（p_project_info）的页面和点击埋点
 */
public class HouseTracker {
    private static final String PAGE = "p_project_info";

    private static Map<String, Object> params(String projectId, String fromModule, String fromItem, String toPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", fromModule);
        params.put("fromItem", fromItem);
        params.put("toPage", toPage);
        params.put("project_id", projectId);
        return params;
    }

    private static void click(String event, String projectId, String fromModule, String fromItem) {
        Statistics.onEvent(event, params(projectId, fromModule, fromItem, PAGE));
    }

    private static void leavePhone(String projectId, String fromModule, String fromItem, String opType, int loginState) {
        Map<String, Object> params = params(projectId, fromModule, fromItem, PAGE);
        params.put("op_type", opType);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    public static void trackPageEnter(String projectId) {
        Statistics.onEvent("e_page_view", params(projectId, null, null, PAGE));
    }

    public static void trackPageStay(String projectId, int stayTime) {
        Map<String, Object> params = params(projectId, null, null, PAGE);
        params.put("stay_time", stayTime);
        Statistics.onEvent("e_page_quit", params);
    }

    public static void trackShareClick(String projectId) {
        click("e_click_share", projectId, "m_top_bar", "i_share");
    }

    public static void trackBuildingClick(String projectId) {
        click("e_click_project_info", projectId, "m_project_info", "i_building");
    }

    public static void trackRoomTypeClick(String projectId) {
        click("e_click_project_info", projectId, "m_project_info", "i_room_type");
    }

    public static void trackAddressClick(String toPage, String projectId) {
        Statistics.onEvent("e_click_project_address", params(projectId, "m_project_info", "i_address", toPage));
    }

    public static void trackWaterElectricityClick(String projectId) {
        click("e_click_project_info", projectId, "m_project_info", "i_water_electricity");
    }

    public static void trackPropertyFeeClick(String projectId) {
        click("e_click_project_info", projectId, "m_project_info", "i_property_fee");
    }

    public static void trackPlotRatioClick(String projectId) {
        click("e_click_project_info", projectId, "m_project_info", "i_plot_ratio");
    }

    public static void trackOpeningNoticeOpenedClick(String projectId) {
        click("e_click_opening_notice", projectId, "m_opening_notice", "i_opening_notice_opened");
    }

    public static void trackOpeningNoticeClick(String projectId, String opType, int loginState) {
        leavePhone(projectId, "m_opening_notice", "i_opening_notice", opType, loginState);
    }

    /**
     * type 1 开启状态下取消，2 关闭状态下取消
     */
    public static void trackOpeningNoticeCancel(String projectId, String type) {
        Map<String, Object> params = params(projectId, "m_opening_notice", "i_cancel", PAGE);
        params.put("type", type);
        Statistics.onEvent("e_click_cancel", params);
    }

    public static void trackPriceTipClick(String projectId) {
        click("e_click_price_tip", projectId, "m_price_info", "i_price_tip");
    }

    public static void trackConsultPriceClick(String projectId, String opType, int loginState) {
        leavePhone(projectId, "m_price_info", "i_consult_price", opType, loginState);
    }

    public static void trackDiscountClick(String projectId, String opType, int loginState) {
        leavePhone(projectId, "m_price_info", "i_discount", opType, loginState);
    }

    public static void trackLicenseExpand(String projectId) {
        click("e_click_expand", projectId, "m_license", "i_expand");
    }

    public static void trackLicenseCollapse(String projectId) {
        click("e_click_collapse", projectId, "m_license", "i_collapse");
    }
}
