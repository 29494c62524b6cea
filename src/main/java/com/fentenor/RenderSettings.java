package com.fentenor;

/**
 * Whether clicks named by experiments are tracked while their changes are applied (on unless the
 * preference "adhoc_event_tracking_disabled" is set).
 */
public class RenderSettings {
    private static final RenderSettings INSTANCE = new RenderSettings();

    public static RenderSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEventTrackingEnabled() {
        return !SharedPrefsStore.getBoolean("adhoc_event_tracking_disabled");
    }
}
