package com.telroro.kanjiaestate.app;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.Map;

/**
 * Page-view statistics: a page that opens is handed to Statistics under its page name.
 */
public class PageStatsUtils {

    public static void onPageStart(String pageName, Map<String, ?> params) {
        Statistics.onEvent(pageName, params);
    }
}
