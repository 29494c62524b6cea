package com.telroro.kanjiaestate.track.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 找房报告页（p_find_room_report）的埋点
 */
public class TrackUtils {
    private static final String PAGE = "p_find_room_report";

    public static void trackCityClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", "m_title_bar");
        params.put("fromItem", "i_select_city");
        params.put("toPage", "p_select_city");
        Statistics.onEvent("e_click_select_city_entry", params);
    }

    /**
     * 底部留电按钮；loginState 1 已登录，2 未登录
     */
    public static void trackClick(String opType, int loginState) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_leave_phone");
        params.put("toPage", PAGE);
        params.put("op_type", opType);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }
}
