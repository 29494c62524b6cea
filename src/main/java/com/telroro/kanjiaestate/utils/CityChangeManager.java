package com.telroro.kanjiaestate.utils;

/**
 * Whether the home page may offer to switch to the located city: once a day, and no more after the
 * user has turned the offer down that day.
 */
public final class CityChangeManager {
    private static final CityChangeManager INSTANCE = new CityChangeManager();

    public static CityChangeManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldPrompt() {
        return !DateUtils.getToday().equals(SPUtils.getOrDefault("SHOW_LOCATION_DIALOG_DAY", ""))
                && !DateUtils.getToday().equals(SPUtils.getOrDefault("location_dialog_dismissed_day", ""));
    }

    public void onPromptDismissed() {
        SPUtils.putValue("location_dialog_dismissed_day", DateUtils.getToday());
    }
}
