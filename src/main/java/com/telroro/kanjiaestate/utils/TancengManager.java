package com.telroro.kanjiaestate.utils;

/**
 * The home page's popup layers (tanceng): each id shows once a day.
 */
public final class TancengManager {
    private static final TancengManager INSTANCE = new TancengManager();

    public static TancengManager getInstance() {
        return INSTANCE;
    }

    public boolean canShow(String id) {
        return !DateUtils.getToday().equals(SPUtils.getOrDefault("tanceng_shown_" + id, ""));
    }

    public void record(String id) {
        SPUtils.putValue("tanceng_shown_" + id, DateUtils.getToday());
    }
}
