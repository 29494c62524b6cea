package com.telroro.kanjiaestate.track.event;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页（p_home）的筛选和排序埋点
 */
public class HomeTracker {
    private static final FilterTracker TRACKER = new FilterTracker("p_home");

    private static Map<String, Object> params(String module) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_home");
        params.put("fromModule", module);
        return params;
    }

    public static void trackSortClick() {
        TRACKER.sortClick(null);
    }

    /**
     * The live-call entrance was clicked; toPage is the call record or the call itself.
     */
    public static void trackLiveEntryClick(String toPage, String avatar) {
        Map<String, Object> params = params("m_live_entrance");
        params.put("toPage", toPage);
        params.put("avatar", avatar);
        Statistics.onEvent("e_click_live_entrance", params);
    }

    public static void trackLiveEntryClose() {
        Statistics.onEvent("e_click_close", params("m_live_entrance"));
    }

    private static Map<String, Object> popupParams(String id, List<String> idList, String showStyle, String platform,
                                                   String popupType, String pointPopType) {
        Map<String, Object> params = params("m_popup");
        params.put("project_id", id);
        params.put("project_ids", idList == null ? "" : TextUtils.join(",", idList));
        params.put("show_style", showStyle);
        params.put("platform", platform);
        params.put("popup_type", popupType);
        params.put("point_pop_type", pointPopType);
        return params;
    }

    public static void trackPopupShow(String id, List<String> idList, String showStyle, String platform,
                                      String popupType, String pointPopType) {
        Statistics.onEvent("e_show_popup", popupParams(id, idList, showStyle, platform, popupType, pointPopType));
    }

    public static void trackPopupClose(String id, List<String> idList, String showStyle, String platform,
                                       String popupType, String pointPopType) {
        Statistics.onEvent("e_click_popup_close", popupParams(id, idList, showStyle, platform, popupType, pointPopType));
    }

    public static void trackPopupViewClick(int position, String id, String clickType, String platform, String jumpUrl,
                                           String popupType, String pointPopType) {
        Map<String, Object> params = popupParams(id, null, null, platform, popupType, pointPopType);
        params.put("position", position);
        params.put("click_type", clickType);
        params.put("url", jumpUrl);
        Statistics.onEvent("e_click_popup", params);
    }

    public static void trackFilterCancel(String module, String value) {
        TRACKER.cancel(module, value);
    }

    public static void trackCancelClick(String module, String value) {
        TRACKER.cancel(module, value);
    }

    public static void trackSortClick(String clickType) {
        TRACKER.sortClick(clickType);
    }

    public static void trackSortItemClick(int position, String name) {
        TRACKER.sortItemClick(position, name);
    }
}
