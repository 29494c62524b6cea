package com.telroro.kanjiaestate.track.event;

/**
 * 项目列表页（p_project_list）的筛选和排序埋点
 */
public class ProjectListTracker {
    private static final FilterTracker TRACKER = new FilterTracker("p_project_list");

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
