package com.telroro.kanjiaestate.app.cache;

import com.blankj.utilcode.util.CacheMemoryUtils;

/**
 * The app's in-memory cache of the current city's data, dropped when the city changes.
 */
public final class AppCacheManager {

    private AppCacheManager() {
    }

    public static void clear() {
        CacheMemoryUtils.getInstance().clear();
    }
}
