package com.telroro.kanjiaestate.tracking.event;

import com.telroro.kanjiaestate.stats.NewEventConstants;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表（p_im_message_list）的埋点
 */
public class TrackingUtils {
    private static final String PAGE = "p_im_message_list";

    private static Map<String, Object> params(String fromModule, String fromItem, String toPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", fromModule);
        params.put("fromItem", fromItem);
        params.put("toPage", toPage);
        return params;
    }

    /**
     * 精品经纪人卡片露出
     */
    public static void trackAgentExposure(int position, String ccUserId, String cUserId) {
        Map<String, Object> params = params("m_excellent_agent", "i_agent_card", PAGE);
        params.put("position", position);
        params.put("cc_user_id", ccUserId);
        params.put("c_user_id", cUserId);
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params);
    }

    public static void trackNewsClick() {
        Statistics.onEvent("e_click_push_list_entry", params("m_message_list", "i_news", "p_im_inbox"));
    }

    public static void trackSystemClick() {
        Statistics.onEvent("e_click_push_list_entry", params("m_message_list", "i_system_notify", "p_im_service"));
    }
}
