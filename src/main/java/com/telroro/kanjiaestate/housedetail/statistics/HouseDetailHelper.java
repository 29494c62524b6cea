package com.telroro.kanjiaestate.housedetail.statistics;

import com.telroro.kanjiaestate.track.EventTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracking of the project detail pages' shared parts.
 */
public class HouseDetailHelper {

    /**
     * The recommend popup was shown for these ids (houses or projects).
     */
    public static void trackPopupShow(List<String> ids, String opType, String popType, String pageName) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageName);
        map.put("toModule", "m_recommend_popup");
        map.put("ids", ids);
        map.put("op_type", opType);
        map.put("pop_type", popType);
        EventTracker.track("e_module_exposure", map);
    }
}
