package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.track.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Records, for a page, the A/B group the user saw it in.
 */
public final class AbTestRecorder {

    private AbTestRecorder() {
    }

    public static void record(String pageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", pageName);
        params.put("abtest_value", AbTestUtils.getValue(pageName));
        EventTracker.track("e_abtest_page", params);
    }
}
