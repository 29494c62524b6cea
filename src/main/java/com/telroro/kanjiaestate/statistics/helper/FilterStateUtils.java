package com.telroro.kanjiaestate.statistics.helper;

import com.telroro.kanjiaestate.track.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conditions last chosen on the help-me-find B page, kept for the events sent from it.
 */
public class FilterStateUtils {
    private static final Map<String, Object> STATE = new HashMap<>();

    public static void save(List<String> focusHouses, List<String> prices, List<String> roomTypes,
                            List<String> districts, List<String> serviceProviderIds) {
        STATE.put("attention_house_types", new ArrayList<>(focusHouses));
        STATE.put("whole_price", new ArrayList<>(prices));
        STATE.put("house_type", new ArrayList<>(roomTypes));
        STATE.put("district", new ArrayList<>(districts));
        STATE.put("service_provider_ids", new ArrayList<>(serviceProviderIds));
    }

    /** The user taps the phone row to give another number. */
    public static void onPhoneSelectClick() {
        Map<String, Object> params = new HashMap<>(STATE);
        params.put("fromPage", "p_help_find_room");
        params.put("fromItem", "i_phone_select");
        EventTracker.track("e_click_phone_select", params);
    }
}
