package com.telroro.kanjiaestate.statistics.page;

import com.telroro.kanjiaestate.track.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * 户型详情页（p_house_type_details）的埋点
 */
public class HouseTrackHelper {
    private static final String PAGE = "p_house_type_details";

    private static Map<String, Object> map(String module, String item, String projectId, String houseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE);
        map.put("toPage", PAGE);
        map.put("fromModule", module);
        map.put("fromItem", item);
        map.put("project_id", projectId);
        map.put("house_type_id", houseId);
        return map;
    }

    private static void click(String module, String item, String projectId, String houseId) {
        EventTracker.track("e_click", map(module, item, projectId, houseId));
    }

    private static void click(Map<String, Object> map, int loginState, String opType) {
        map.put("login_state", loginState);
        map.put("op_type", opType);
        EventTracker.track("e_click", map);
    }

    public static void trackPageEnter(String projectId, String houseId) {
        EventTracker.track("e_page_view", map("", "", projectId, houseId));
    }

    public static void trackPageLeave(String projectId, String houseId, int duration) {
        Map<String, Object> map = map("", "", projectId, houseId);
        map.put("duration", duration);
        EventTracker.track("e_page_quit", map);
    }

    public static void trackShareClick(String projectId, String houseId) {
        click("m_top_bar", "i_share", projectId, houseId);
    }

    public static void trackCollectionClick(String projectId, String houseId, int state, int loginState) {
        Map<String, Object> map = map("m_top_bar", "i_follow", projectId, houseId);
        map.put("collect_state", state);
        click(map, loginState, "");
    }

    private static Map<String, Object> popup(String item, String houseId, String projectId, String platType,
                                             String opType, String popType) {
        Map<String, Object> map = map("m_recommend_popup", item, projectId, houseId);
        map.put("plat_type", platType);
        map.put("op_type", opType);
        map.put("pop_type", popType);
        return map;
    }

    public static void trackPopupConfirmClick(String houseId, String projectId, String platType, String opType,
                                              String popType) {
        EventTracker.track("e_click", popup("i_confirm", houseId, projectId, platType, opType, popType));
    }

    public static void trackPopupListenerClick(String houseId, String platType, String opType, String projectId,
                                               String url, String popType) {
        Map<String, Object> map = popup("i_listen", houseId, projectId, platType, opType, popType);
        map.put("url", url);
        EventTracker.track("e_click", map);
    }

    public static void trackPopupExposeClick(String opType, String platType, String houseId, String projectId,
                                             String popType) {
        EventTracker.track("e_module_exposure", popup("", houseId, projectId, platType, opType, popType));
    }

    public static void trackDiscountClick(String projectId, String houseId, String opType, int loginState) {
        click(map("m_get_discount", "i_get_discount", projectId, houseId), loginState, opType);
    }

    public static void trackHouseDetailClick(String projectId, String houseId) {
        click("m_house_type_info", "i_project_detail", projectId, houseId);
    }

    public static void trackRoomLayoutExpand(String projectId, String houseId) {
        click("m_other_house_type", "i_more", projectId, houseId);
    }

    public static void trackRoomTypeClick(int position, String projectId, String houseId, String roomType) {
        Map<String, Object> map = map("m_other_house_type", "i_room_type", projectId, houseId);
        map.put("position", position);
        map.put("room_type", roomType);
        EventTracker.track("e_click", map);
    }

    public static void trackHouseDetailPageClick(String projectId, String houseId) {
        click("m_house_type_info", "i_project_card", projectId, houseId);
    }

    private static void card(String module, int position, String projectId, String houseId,
                             String toHouseId, String toProjectId) {
        Map<String, Object> map = map(module, "i_house_type_card", projectId, houseId);
        map.put("position", position);
        map.put("to_house_type_id", toHouseId);
        map.put("to_project_id", toProjectId);
        EventTracker.track("e_click", map);
    }

    public static void trackHouseCardClick(int position, String projectId, String houseId, String toHouseId,
                                           String toProjectId) {
        card("m_other_house_type", position, projectId, houseId, toHouseId, toProjectId);
    }

    public static void trackHouseCardDetailClick(int position, String projectId, String toProjectId,
                                                 String houseId, String toHouseId) {
        card("m_focus_house_type", position, projectId, houseId, toHouseId, toProjectId);
    }

    public static void trackConsultantInfoClick(String projectId, String houseId, String opType, int loginState,
                                                String adviserId) {
        Map<String, Object> map = map("m_house_type_analyse", "i_adviser_info", projectId, houseId);
        map.put("adviser_id", adviserId);
        click(map, loginState, opType);
    }

    public static void trackSubscribeSubmit(String projectId, String houseId, String opType, int loginState) {
        click(map("m_add_push_notice", "i_subscribe", projectId, houseId), loginState, opType);
    }

    public static void trackPriceNoticeEnter(String projectId, String houseId) {
        click("m_price_notice", "i_cancel_subscribe", projectId, houseId);
    }

    public static void trackSubscribeEnter(String projectId, String houseId) {
        click("m_add_push_notice", "i_cancel_subscribe", projectId, houseId);
    }

    public static void trackPriceNoticeSubmit(String projectId, String houseId, String opType, int loginState) {
        click(map("m_price_notice", "i_subscribe", projectId, houseId), loginState, opType);
    }

    public static void trackVrClick(String projectId, String houseId, String url) {
        Map<String, Object> map = map("m_house_type_pic", "i_vr", projectId, houseId);
        map.put("url", url);
        EventTracker.track("e_click", map);
    }

    public static void trackPhotoClick(String projectId, String houseId) {
        click("m_house_type_pic", "i_pic", projectId, houseId);
    }

    public static void trackConsultClick(String projectId, String houseId, String opType, int loginState) {
        click(map("m_consult_loan", "i_consult", projectId, houseId), loginState, opType);
    }

    public static void trackHouseTypeDialogShow(String projectId, String houseId) {
        EventTracker.track("e_module_exposure", map("m_house_type_dialog", "", projectId, houseId));
    }

    public static void trackConfirmClickNoProject(String fromPage, int position, String itemType, String content,
                                                  String houseId, String opType, int loginState) {
        trackConfirmClick(fromPage, position, itemType, content, houseId, "", opType, loginState);
    }

    public static void trackConfirmClick(String fromPage, int position, String itemType, String content,
                                         String houseId, String projectId, String opType, int loginState) {
        Map<String, Object> map = map("m_confirm", "i_confirm", projectId, houseId);
        map.put("fromPage", fromPage);
        map.put("position", position);
        map.put("item_type", itemType);
        map.put("content", content);
        click(map, loginState, opType);
    }

    public static void trackConsultantClick(String projectId, String houseId, String adviserId) {
        Map<String, Object> map = map("m_house_type_analyse", "i_adviser", projectId, houseId);
        map.put("adviser_id", adviserId);
        EventTracker.track("e_click", map);
    }

    public static void trackConsultantCallClick(String projectId, String adviserId, String houseId) {
        Map<String, Object> map = map("m_house_type_analyse", "i_dial_adviser_call", projectId, houseId);
        map.put("adviser_id", adviserId);
        EventTracker.track("e_click", map);
    }

    public static void trackPriceNoticeResult(String projectId, String houseId, String result) {
        Map<String, Object> map = map("m_price_notice", "i_result", projectId, houseId);
        map.put("result", result);
        EventTracker.track("e_click", map);
    }

    public static void trackSubscribeResult(String projectId, String houseId, String result) {
        Map<String, Object> map = map("m_add_push_notice", "i_result", projectId, houseId);
        map.put("result", result);
        EventTracker.track("e_click", map);
    }
}
