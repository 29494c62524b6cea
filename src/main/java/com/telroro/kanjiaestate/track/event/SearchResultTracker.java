package com.telroro.kanjiaestate.track.event;

/**
 * 搜索结果页（p_search_result）的筛选和排序埋点
 */
public class SearchResultTracker {
    private static final FilterTracker TRACKER = new FilterTracker("p_search_result");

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
