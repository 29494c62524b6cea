package com.telroro.kanjiaestate.video.manager.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * 按页面缓存的视频播放进度（页面名 → 毫秒），页面销毁时由页面移除
 */
public final class VideoCacheManager {
    private static final Map<String, Long> PAGE_CACHE = new HashMap<>();

    private VideoCacheManager() {
    }

    public static Map<String, Long> getPageCache() {
        return PAGE_CACHE;
    }
}
