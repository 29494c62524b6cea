package com.telroro.kanjiaestate.analytics.page;

import com.telroro.kanjiaestate.track.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * The news-item (project dynamic) page's events: page view and stay, share, favourite, the
 * counselor, the mentioned and hot house types, the call button and the two subscribe controls.
 */
public class DynamicDetailApi {
    private static final String PAGE = "p_project_dynamic_details";

    public static void trackPageView(String projectId, String dynamicId) {
        EventTracker.trackEvent("e_page_view", event(projectId, dynamicId));
    }

    public static void trackPageStay(String projectId, String dynamicId, int duration) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("duration", duration);
        EventTracker.trackEvent("e_page_quit", map);
    }

    public static void trackShareClick(String projectId, String dynamicId) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromItem", "i_share");
        EventTracker.trackEvent("e_click_share", map);
    }

    public static void trackFavoriteClick(String projectId, String dynamicId, int state, int loginState) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromItem", "i_follow");
        map.put("collect_state", state);
        map.put("login_state", loginState);
        EventTracker.trackEvent("e_click_follow", map);
    }

    public static void trackAdviserClick(String projectId, String dynamicId, String adviserId, String opType, int loginState) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromModule", "m_adviser");
        map.put("adviser_id", adviserId);
        map.put("op_type", opType);
        map.put("login_state", loginState);
        EventTracker.trackEvent("e_click_confirm_leave_phone_entry", map);
    }

    public static void trackMentionHouseTypeClick(int position, String projectId, String dynamicId, String houseTypeId) {
        houseTypeClick("m_mention_house_type", position, projectId, dynamicId, houseTypeId);
    }

    public static void trackHotHouseTypeClick(int position, String projectId, String dynamicId, String houseTypeId) {
        houseTypeClick("m_hot_house_type", position, projectId, dynamicId, houseTypeId);
    }

    public static void trackCallPhoneClick(String projectId, String dynamicId) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_call");
        EventTracker.trackEvent("e_click_call", map);
    }

    public static void trackBottomSubscribe(String opType, String dynamicId, String projectId, int loginState) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromModule", "m_bottom_bar");
        map.put("op_type", opType);
        map.put("login_state", loginState);
        EventTracker.trackEvent("e_click_subscribe", map);
    }

    public static void trackBottomCancelSubscribe(String projectId, String dynamicId) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromModule", "m_bottom_bar");
        EventTracker.trackEvent("e_click_cancel_subscribe", map);
    }

    public static void trackRectSubscribe(String projectId, String dynamicId, String opType, int loginState) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromModule", "m_get_project_dynamic");
        map.put("op_type", opType);
        map.put("login_state", loginState);
        EventTracker.trackEvent("e_click_subscribe", map);
    }

    public static void trackRectCancelSubscribe(String projectId, String dynamicId) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromModule", "m_get_project_dynamic");
        EventTracker.trackEvent("e_click_cancel_subscribe", map);
    }

    public static void trackBottomSubscribeDialog(String projectId, String dynamicId, String confirm) {
        subscribeDialog("m_bottom_bar", projectId, dynamicId, confirm);
    }

    public static void trackRectSubscribeDialog(String projectId, String dynamicId, String confirm) {
        subscribeDialog("m_get_project_dynamic", projectId, dynamicId, confirm);
    }

    private static void subscribeDialog(String module, String projectId, String dynamicId, String confirm) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromModule", module);
        map.put("confirm_state", confirm);
        EventTracker.trackEvent("e_click_subscribe_dialog", map);
    }

    private static void houseTypeClick(String module, int position, String projectId, String dynamicId, String houseTypeId) {
        Map<String, Object> map = event(projectId, dynamicId);
        map.put("fromModule", module);
        map.put("fromItemIndex", position);
        map.put("toPage", "p_house_type_details");
        map.put("house_type_id", houseTypeId);
        EventTracker.trackEvent("e_click_house_type", map);
    }

    private static Map<String, Object> event(String projectId, String dynamicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE);
        map.put("toPage", PAGE);
        map.put("project_id", projectId);
        map.put("project_dynamic_id", dynamicId);
        return map;
    }
}
