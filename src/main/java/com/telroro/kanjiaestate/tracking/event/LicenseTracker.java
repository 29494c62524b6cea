package com.telroro.kanjiaestate.tracking.event;

/**
 * 楼盘动态页预售证 Tab（p_project_dynamic_certificate_list）的进入和停留埋点
 */
public class LicenseTracker {
    private static final String PAGE = "p_project_dynamic_certificate_list";

    public static void trackEnter(String projectId) {
        PageStayTracker.trackEnter(PAGE, projectId);
    }

    public static void trackLeave(String projectId, int stayTime) {
        PageStayTracker.trackLeave(PAGE, projectId, stayTime);
    }
}
