package com.telroro.kanjiaestate.tracking.event;

import com.telroro.kanjiaestate.stats.NewEventConstants;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 楼盘详情页（p_project_details）的点击和弹窗埋点
 */
public class HouseClickTracker {
    private static final String PAGE = "p_project_details";

    private static Map<String, Object> params(String projectId, String fromModule, String fromItem, String toPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", fromModule);
        if (fromItem != null) {
            params.put("fromItem", fromItem);
        }
        params.put("toPage", toPage);
        params.put("project_id", projectId);
        return params;
    }

    private static Map<String, Object> leavePhone(Map<String, Object> params, String opType, int loginState) {
        params.put("op_type", opType);
        params.put("login_state", loginState);
        return params;
    }

    public static void trackTabClick(int position, String tabName, String projectId) {
        Map<String, Object> params = params(projectId, "m_tab", "i_tab", PAGE);
        params.put("position", position);
        params.put("tab_id", tabName);
        Statistics.onEvent("e_click_details_page_tab", params);
    }

    /**
     * 头图；picType 1 图片，2 视频
     */
    public static void trackPicClick(int index, String projectId, String picType) {
        Map<String, Object> params = params(projectId, "m_head_picture", "i_picture", "p_project_picture");
        params.put("position", index);
        params.put("type", picType);
        Statistics.onEvent("e_click_project_picture", params);
    }

    public static void trackVrClick(String projectId, String url) {
        Map<String, Object> params = params(projectId, "m_head_picture", "i_vr", "p_vr");
        params.put("url", url);
        Statistics.onEvent("e_click_project_picture", params);
    }

    public static void trackLiveClick(String projectId) {
        Statistics.onEvent("e_click_project_picture", params(projectId, "m_head_picture", "i_live", "p_live_room"));
    }

    public static void trackBannerClick(String projectId, String url) {
        Map<String, Object> params = params(projectId, "m_submission_banner", "i_banner", PAGE);
        params.put("url", url);
        Statistics.onEvent("e_click_banner", params);
    }

    public static void trackAddressClick(String toPage, String projectId) {
        Statistics.onEvent("e_click_project_address", params(projectId, "m_project_info", "i_address", toPage));
    }

    public static void trackMapImageClick(String toPage, String projectId) {
        Statistics.onEvent("e_click_map", params(projectId, "m_surrounding", "i_map", toPage));
    }

    /**
     * 底栏咨询；shunt 为分流的组
     */
    public static void trackConsultClick(String opType, int loginState, String projectId, String shunt) {
        Map<String, Object> params = leavePhone(params(projectId, "m_bottom_bar", "i_consult", PAGE), opType, loginState);
        params.put("shunt", shunt);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    public static void trackOnlineSeeClick(String projectId, String opType, int loginState) {
        Map<String, Object> params = leavePhone(params(projectId, "m_project_info", "i_online_see", PAGE), opType, loginState);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    public static void trackPriceNoticeClick(String projectId, String opType, int loginState, String shunt) {
        Map<String, Object> params = leavePhone(params(projectId, "m_price_info", "i_price_notice", PAGE), opType, loginState);
        params.put("shunt", shunt);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    /**
     * 变价通知确认框；action 1 确定，2 取消
     */
    public static void trackPriceNoticeDialog(String projectId, String action) {
        Map<String, Object> params = params(projectId, "m_price_notice_window", null, PAGE);
        params.put("click_type", action);
        Statistics.onEvent("1".equals(action) ? "e_click_confirm" : "e_click_cancel", params);
    }

    public static void trackCancelPriceNotice(String projectId) {
        Statistics.onEvent("e_click_cancel", params(projectId, "m_price_info", "i_cancel_price_notice", PAGE));
    }

    public static void trackCollectionPopShow(String type, String projectId) {
        Map<String, Object> params = params(projectId, "m_collection_pop", null, PAGE);
        params.put("type", type);
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params);
    }

    // ---------------------------------------------------------------- 返回时的推荐弹窗

    public static void trackBackRecommendClose(String projectId, String fromModule, String pointPopType) {
        Map<String, Object> params = params(projectId, fromModule, null, PAGE);
        params.put("point_pop_type", pointPopType);
        Statistics.onEvent(NewEventConstants.E_CLICK_CLOSE, params);
    }

    public static void trackBackRecommendConsult(String projectId, int loginState, String opType, String pointPopType) {
        Map<String, Object> params = leavePhone(params(projectId, "A2", "i_consult", PAGE), opType, loginState);
        params.put("point_pop_type", pointPopType);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    private static Map<String, Object> recommendParams(String projectId, String toProjectId, String platform,
                                                       String fromModule, String pointPopType) {
        Map<String, Object> params = params(projectId, fromModule, null, PAGE);
        params.put("to_project_id", toProjectId);
        params.put("platform", platform);
        params.put("point_pop_type", pointPopType);
        return params;
    }

    public static void trackRecommendPopShow(String projectId, String toProjectId, String platform, String fromModule,
                                             String pointPopType) {
        Statistics.onEvent("e_show_activity_window", recommendParams(projectId, toProjectId, platform, fromModule, pointPopType));
    }

    public static void trackRecommendPopClose(String projectId, String toProjectId, String platform, String fromModule,
                                              String pointPopType) {
        Statistics.onEvent(NewEventConstants.E_CLICK_CLOSE, recommendParams(projectId, toProjectId, platform, fromModule, pointPopType));
    }

    public static void trackRecommendPopJump(String projectId, String toProjectId, String platform, String fromModule,
                                             String url, String pointPopType) {
        Map<String, Object> params = recommendParams(projectId, toProjectId, platform, fromModule, pointPopType);
        params.put("url", url);
        Statistics.onEvent("e_click_activity_window", params);
    }

    /**
     * 详情页里的二手房卡片；source 为列表所在的模块
     */
    public static void trackSecondHouseClick(int position, String source, String houseId, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", source);
        params.put("toPage", "p_second_house_details");
        params.put("position", position);
        params.put("house_id", houseId);
        params.put("url", url);
        Statistics.onEvent("e_click_project_card", params);
    }
}
