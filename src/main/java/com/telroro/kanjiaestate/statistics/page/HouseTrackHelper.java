package com.telroro.kanjiaestate.statistics.page;

import com.telroro.kanjiaestate.stats.NewEventConstants;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 户型详情页（p_house_type_details）的页面、点击和弹窗埋点
 */
public class HouseTrackHelper {
    private static final String PAGE = "p_house_type_details";

    private static Map<String, Object> params(String projectId, String houseId, String fromModule, String fromItem,
                                              String toPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", fromModule);
        params.put("fromItem", fromItem);
        params.put("toPage", toPage);
        params.put("project_id", projectId);
        params.put("house_type_id", houseId);
        return params;
    }

    private static Map<String, Object> leavePhone(Map<String, Object> params, String opType, int loginState) {
        params.put("op_type", opType);
        params.put("login_state", loginState);
        return params;
    }

    // ---------------------------------------------------------------- 页面

    public static void trackPageEnter(String projectId, String houseId) {
        Statistics.onEvent("e_page_view", params(projectId, houseId, null, null, PAGE));
    }

    public static void trackPageLeave(String projectId, String houseId, int stayTime) {
        Map<String, Object> params = params(projectId, houseId, null, null, PAGE);
        params.put("stay_time", stayTime);
        Statistics.onEvent("e_page_quit", params);
    }

    // ---------------------------------------------------------------- 顶栏、头图

    public static void trackShareClick(String projectId, String houseId) {
        Statistics.onEvent("e_click_share", params(projectId, houseId, "m_top_bar", "i_share", PAGE));
    }

    /**
     * collectType 1 收藏，2 取消收藏
     */
    public static void trackCollectionClick(String projectId, String houseId, int collectType, int loginState) {
        Map<String, Object> params = params(projectId, houseId, "m_top_bar", "i_collection", PAGE);
        params.put("collect_type", collectType);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_collection", params);
    }

    public static void trackVrClick(String projectId, String houseId, String url) {
        Map<String, Object> params = params(projectId, houseId, "m_head_picture", "i_vr", "p_vr");
        params.put("url", url);
        Statistics.onEvent("e_click_house_type_picture", params);
    }

    public static void trackPhotoClick(String projectId, String houseId) {
        Statistics.onEvent("e_click_house_type_picture",
                params(projectId, houseId, "m_head_picture", "i_picture", "p_house_type_picture"));
    }

    // ---------------------------------------------------------------- 返回时的推荐弹窗

    private static Map<String, Object> popParams(String houseId, String toProjectId, String platform, String fromModule,
                                                 String pointPopType) {
        Map<String, Object> params = params(null, houseId, fromModule, null, PAGE);
        params.put("to_project_id", toProjectId);
        params.put("platform", platform);
        params.put("point_pop_type", pointPopType);
        return params;
    }

    public static void trackPopupExposeClick(String fromModule, String platform, String houseId, String toProjectId,
                                             String pointPopType) {
        Statistics.onEvent("e_show_activity_window", popParams(houseId, toProjectId, platform, fromModule, pointPopType));
    }

    public static void trackPopupConfirmClick(String houseId, String toProjectId, String platform, String fromModule,
                                              String pointPopType) {
        Statistics.onEvent(NewEventConstants.E_CLICK_CLOSE, popParams(houseId, toProjectId, platform, fromModule, pointPopType));
    }

    public static void trackPopupListenerClick(String houseId, String platform, String fromModule, String toProjectId,
                                               String url, String pointPopType) {
        Map<String, Object> params = popParams(houseId, toProjectId, platform, fromModule, pointPopType);
        params.put("url", url);
        Statistics.onEvent("e_click_activity_window", params);
    }

    // ---------------------------------------------------------------- 户型信息

    public static void trackDiscountClick(String projectId, String houseId, String opType, int loginState) {
        Statistics.onEvent("e_click_leave_phone_entry",
                leavePhone(params(projectId, houseId, "m_house_type_info", "i_discount", PAGE), opType, loginState));
    }

    public static void trackHouseDetailClick(String projectId, String houseId) {
        Statistics.onEvent("e_click_house_type_card",
                params(projectId, houseId, "m_house_type_info", "i_house_type", PAGE));
    }

    public static void trackRoomLayoutExpand(String projectId, String houseId) {
        Statistics.onEvent("e_click_expand", params(projectId, houseId, "m_room_type", "i_expand", PAGE));
    }

    public static void trackRoomTypeClick(int position, String projectId, String houseId, String roomType) {
        Map<String, Object> params = params(projectId, houseId, "m_room_type", "i_room_type", PAGE);
        params.put("position", position);
        params.put("room_type", roomType);
        Statistics.onEvent("e_click_room_type", params);
    }

    public static void trackHouseDetailPageClick(String projectId, String houseId) {
        Statistics.onEvent("e_click_project_card",
                params(projectId, houseId, "m_project_info", "i_project", "p_project_details"));
    }

    public static void trackHouseTypeDialogShow(String projectId, String houseId) {
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE,
                params(projectId, houseId, "m_house_type_window", null, PAGE));
    }

    // ---------------------------------------------------------------- 其他户型

    public static void trackHouseCardClick(int position, String projectId, String houseId, String toHouseId,
                                           String toProjectId) {
        Map<String, Object> params = params(projectId, houseId, "m_other_house_type", "i_house_type_card", PAGE);
        params.put("position", position);
        params.put("to_house_type_id", toHouseId);
        params.put("to_project_id", toProjectId);
        Statistics.onEvent("e_click_house_type_card", params);
    }

    public static void trackHouseCardDetailClick(int position, String projectId, String toProjectId, String houseId,
                                                 String toHouseId) {
        Map<String, Object> params = params(projectId, houseId, "m_other_project_house_type", "i_house_type_card", PAGE);
        params.put("position", position);
        params.put("to_house_type_id", toHouseId);
        params.put("to_project_id", toProjectId);
        Statistics.onEvent("e_click_house_type_card", params);
    }

    // ---------------------------------------------------------------- 置业顾问、咨询

    public static void trackConsultantInfoClick(String projectId, String houseId, String opType, int loginState,
                                                String employeeId) {
        Map<String, Object> params = leavePhone(params(projectId, houseId, "m_consultant", "i_consultant_info", PAGE),
                opType, loginState);
        params.put("employee_id", employeeId);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    public static void trackConsultantClick(String projectId, String houseId, String employeeId) {
        Map<String, Object> params = params(projectId, houseId, "m_consultant", "i_consultant", "p_consultant_details");
        params.put("employee_id", employeeId);
        Statistics.onEvent("e_click_consultant", params);
    }

    public static void trackConsultantCallClick(String projectId, String employeeId, String houseId) {
        Map<String, Object> params = params(projectId, houseId, "m_consultant", "i_call", PAGE);
        params.put("employee_id", employeeId);
        Statistics.onEvent("e_click_call", params);
    }

    public static void trackConsultClick(String projectId, String houseId, String opType, int loginState) {
        Statistics.onEvent("e_click_leave_phone_entry",
                leavePhone(params(projectId, houseId, "m_bottom_bar", "i_consult", PAGE), opType, loginState));
    }

    // ---------------------------------------------------------------- 订阅、变价通知

    public static void trackSubscribeEnter(String projectId, String houseId) {
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE,
                params(projectId, houseId, "m_subscribe_window", null, PAGE));
    }

    public static void trackSubscribeSubmit(String projectId, String houseId, String opType, int loginState) {
        Statistics.onEvent("e_click_leave_phone_submit",
                leavePhone(params(projectId, houseId, "m_subscribe_window", "i_submit", PAGE), opType, loginState));
    }

    /**
     * result 1 成功，2 失败
     */
    public static void trackSubscribeResult(String projectId, String houseId, String result) {
        Map<String, Object> params = params(projectId, houseId, "m_subscribe_window", null, PAGE);
        params.put("result", result);
        Statistics.onEvent("e_leave_phone_result", params);
    }

    public static void trackPriceNoticeEnter(String projectId, String houseId) {
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE,
                params(projectId, houseId, "m_price_notice_window", null, PAGE));
    }

    public static void trackPriceNoticeSubmit(String projectId, String houseId, String opType, int loginState) {
        Statistics.onEvent("e_click_leave_phone_submit",
                leavePhone(params(projectId, houseId, "m_price_notice_window", "i_submit", PAGE), opType, loginState));
    }

    public static void trackPriceNoticeResult(String projectId, String houseId, String result) {
        Map<String, Object> params = params(projectId, houseId, "m_price_notice_window", null, PAGE);
        params.put("result", result);
        Statistics.onEvent("e_leave_phone_result", params);
    }

    // ---------------------------------------------------------------- 在线选房 / 信息确认

    public static void trackConfirmClick(String fromPage, int position, String itemType, String content, String houseId,
                                         String projectId, String opType, int loginState) {
        Map<String, Object> params = leavePhone(params(projectId, houseId, "m_confirm", "i_confirm", PAGE), opType,
                loginState);
        params.put("fromPage", fromPage);
        params.put("position", position);
        params.put("item_type", itemType);
        params.put("content", content);
        Statistics.onEvent("e_click_confirm", params);
    }

    public static void trackConfirmClickNoProject(String fromPage, int position, String itemType, String content,
                                                  String houseId, String opType, int loginState) {
        trackConfirmClick(fromPage, position, itemType, content, houseId, null, opType, loginState);
    }
}
