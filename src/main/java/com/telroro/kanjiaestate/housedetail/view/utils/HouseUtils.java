package com.telroro.kanjiaestate.housedetail.view.utils;

import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.track.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracking of the project detail page (B build): every event names the project that {@link #init}
 * set when the page opened.
 */
public final class HouseUtils {
    private static final String PAGE = "p_project_details";
    private static String sProjectId = "";

    private HouseUtils() {
    }

    public static void init(String projectId) {
        sProjectId = projectId == null ? "" : projectId;
    }

    private static Map<String, Object> base(String fromModule, String fromItem) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE);
        map.put("toPage", PAGE);
        map.put("fromModule", fromModule);
        map.put("fromItem", fromItem);
        map.put("project_id", sProjectId);
        return map;
    }

    /** The properties a lead from a section of the page is sent with. */
    public static Map<String, Object> buildTrackMap(String fromModule, String fromItem, int shunt) {
        Map<String, Object> map = base(fromModule, fromItem);
        map.put("algorithm_strategy", "" + shunt);
        return map;
    }

    public static Map<String, Object> buildFloatTrackMap(String fromModule, String houseTypeId, String fromItem) {
        Map<String, Object> map = base(fromModule, fromItem);
        map.put("house_type_id", houseTypeId);
        return map;
    }

    public static Map<String, Object> buildPopupTrackMap(String popType, String windowType) {
        Map<String, Object> map = base("m_popup_window", "i_confirm_leave_phone");
        map.put("pop_type", popType);
        map.put("window_type", windowType);
        return map;
    }

    public static Map<String, Object> buildEmployeeTrackMap(String opType, String platType) {
        Map<String, Object> map = base("m_servant_window", "i_confirm_leave_phone");
        map.put("op_type", opType);
        map.put("plat_type", platType);
        return map;
    }

    public static Map<String, Object> getServantTrackMap(String opType, String platType) {
        return buildEmployeeTrackMap(opType, platType);
    }

    public static void reportExposure(String position, String projectId, String source) {
        trackRecommendProject("e_module_exposure", position, projectId, source);
    }

    public static void reportClick(String position, String projectId, String source) {
        trackRecommendProject("e_click_project", position, projectId, source);
    }

    private static void trackRecommendProject(String event, String position, String projectId, String source) {
        Map<String, Object> map = base("m_recommend_project", "i_project");
        map.put("position", position);
        map.put("to_project_id", projectId);
        map.put("source", source);
        EventTracker.track(event, map);
    }

    public static void trackLaterChatClick(String type) {
        Map<String, Object> map = base("m_later_chat", "i_later_chat");
        map.put("chat_type", type);
        EventTracker.track("e_click", map);
    }

    public static void trackPopupShow(String popType, String opType, String windowType, String windowStyle) {
        Map<String, Object> map = base("m_popup_window", "");
        map.put("pop_type", popType);
        map.put("op_type", opType);
        map.put("window_type", windowType);
        map.put("window_style", windowStyle);
        map.put("login_state", LoginState.isLogin() ? 1 : 2);
        EventTracker.track("e_module_exposure", map);
    }

    public static void trackPriceTip(String statusKey, String statusValue) {
        Map<String, Object> map = base("m_project_basic_information", "i_price_tip");
        map.put("status_key", statusKey);
        map.put("status_value", statusValue);
        EventTracker.track("e_click", map);
    }

    public static void trackQuestionClick(String toPage, String position, String questionId) {
        Map<String, Object> map = base("m_speed_dial", "i_question");
        map.put("toPage", toPage);
        map.put("position", position);
        map.put("question_id", questionId);
        EventTracker.track("e_click", map);
    }

    public static void trackSafeTagClick() {
        EventTracker.track("e_click", base("m_project_basic_information", "i_safe_tag"));
    }

    public static void trackShareClick() {
        EventTracker.track("e_click_share", base("m_top_bar", "i_share"));
    }

    public static void trackSpeedDialOpen() {
        EventTracker.track("e_click", base("m_speed_dial", "i_open"));
    }

    public static void trackSpeedDialClose(String position, String closeType) {
        Map<String, Object> map = base("m_speed_dial", "i_close");
        map.put("position", position);
        map.put("close_type", closeType);
        EventTracker.track("e_click", map);
    }
}
