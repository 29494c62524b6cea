package com.telroro.kanjiaestate.track.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 留电弹窗里勾选服务商（1 本平台，2 开发商）的埋点
 */
public class StatisticsTrackUtils {

    private static Map<String, Object> params(String fromPage, String toPage, String opType, String provider, int checked) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("toPage", toPage);
        params.put("fromModule", "m_leave_phone_window");
        params.put("fromItem", "i_service_provider");
        params.put("op_type", opType);
        params.put("type", provider);
        params.put("check_state", checked);
        return params;
    }

    public static void trackProviderCheck(String fromPage, String toPage, String opType, String provider, int checked) {
        Statistics.onEvent("e_click_checkbox", params(fromPage, toPage, opType, provider, checked));
    }

    /**
     * 另一种弹窗样式里的勾选
     */
    public static void trackAlternateProviderCheck(String fromPage, String toPage, String opType, String provider, int checked) {
        Statistics.onEvent("e_click_select_icon", params(fromPage, toPage, opType, provider, checked));
    }
}
