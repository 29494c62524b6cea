package com.telroro.kanjiaestate.status;

/**
 * The home page's second-floor (brand zone) state; it is active only while a second-floor activity
 * runs, which this build's pages do not start.
 */
public final class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();
    private boolean active;

    public interface StatusListener {
        default void onTabChanged(int state) {
        }
    }

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    /** No second-floor activity runs, so no change is ever sent and no listener is kept. */
    public void register(StatusListener listener) {
    }

    public void removeListener(StatusListener listener) {
    }

    /** The brand zone's theme colour while it is active; it never is here, so there is none. */
    public String getThemeColor() {
        return null;
    }
}
