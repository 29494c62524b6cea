package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.stats.NewEventConstants;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面的 IM 分组（A/B 测试 "IM"）和带分组的页面埋点。一个页面第一次问到分组时记下当时的值，
 * 之后一直用它，页面里的入口和埋点才一致；clear 之后重新读取。
 */
public class PageTracker {
    private static final String IM_TEST = "IM";

    /**
     * 最近一次浏览的页面是否在 B 组（消息列表按它取精品经纪人）
     */
    public static boolean isGroupB;

    private static final Map<String, String> GROUPS = new HashMap<>();

    private static synchronized String group(String page) {
        String group = GROUPS.get(page);
        if (group == null) {
            group = ABTestHelper.getIMCoupon(page);
            GROUPS.put(page, group);
        }
        return group;
    }

    public static synchronized void clear(String page) {
        GROUPS.remove(page);
    }

    /**
     * 页面是否露出 IM 入口：A 组为原来的样式，没有 IM
     */
    public static boolean isImEnabled(String page) {
        return !"A".equals(group(page));
    }

    public static boolean isValid(String page) {
        return isImEnabled(page);
    }

    public static void trackPageView(String page) {
        String group = group(page);
        isGroupB = "B".equals(group);
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", page);
        params.put("toPage", page);
        params.put(NewEventConstants.ABTEST_NAME, IM_TEST);
        params.put(NewEventConstants.ABTEST_VALUE, group);
        Statistics.onEvent(NewEventConstants.E_PAGE_VIEW_ABTEST, params);
    }

    /**
     * 页面上一次留电（opType）的埋点。params 里已有的值优先，空的参数不填。
     */
    public static void trackEvent(Object page, String fromModule, String opType, String fromItem, String toPage,
                                  Map<String, ?> params) {
        Map<String, Object> event = new HashMap<>();
        EPageView pageView = page == null ? null : page.getClass().getAnnotation(EPageView.class);
        if (pageView != null) {
            event.put("fromPage", pageView.pageName());
            event.put("toPage", pageView.pageName());
        }
        putIfSet(event, "fromModule", fromModule);
        putIfSet(event, "op_type", opType);
        putIfSet(event, "fromItem", fromItem);
        putIfSet(event, "toPage", toPage);
        if (params != null) {
            event.putAll(params);
        }
        Statistics.onEvent("e_click_confirm_leave_phone", event);
    }

    private static void putIfSet(Map<String, Object> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
