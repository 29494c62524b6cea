package com.telroro.kanjiaestate.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Data kept in memory for the chosen city; it is dropped when the user switches city.
 */
public class CityManager {
    private static final CityManager INSTANCE = new CityManager();
    private final Map<String, Object> mCache = new HashMap<>();

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void clearCache() {
        mCache.clear();
    }
}
