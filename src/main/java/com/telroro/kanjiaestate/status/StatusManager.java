package com.telroro.kanjiaestate.status;

/**
 * The home page's second-floor (brand zone) state; it is active only while a second-floor activity
 * runs, which this build's pages do not start.
 */
public final class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();
    private boolean active;

    public interface StatusListener {
        void onTabChanged(int state);
    }

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    /** Nothing registers listeners yet, so there is none to drop. */
    public void removeListener(StatusListener listener) {
    }
}
