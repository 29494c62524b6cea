package com.telroro.kanjiaestate.track;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events of the newer screens, handed to Statistics.
 */
public class EventTracker {

    public static void track(String event, Map<String, ?> params) {
        Statistics.onEvent(event, params);
    }

    public static void trackEvent(String event, Map<String, ?> params) {
        track(event, params);
    }

    /**
     * A signing card of the user center was clicked; toPage is the page it opens.
     */
    public static void trackCardClick(String toPage, String bookingId, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_user_center");
        params.put("fromModule", "m_sign_card");
        params.put("toPage", toPage);
        params.put("booking_id", bookingId);
        params.put("status", status);
        track("e_click_sign_card", params);
    }

    /**
     * The button of a signing card was clicked.
     */
    public static void trackButtonClick(String toPage, String bookingId, String signStatus, String url, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_user_center");
        params.put("fromModule", "m_sign_card");
        params.put("toPage", toPage);
        params.put("booking_id", bookingId);
        params.put("sign_status", signStatus);
        params.put("url", url);
        params.put("status", status);
        track("e_click_sign_button", params);
    }

    public static void trackCardExposure(String bookingId, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_user_center");
        params.put("fromModule", "m_sign_card");
        params.put("booking_id", bookingId);
        params.put("status", status);
        track("e_module_exposure", params);
    }
}
