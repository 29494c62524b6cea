package com.telroro.kanjiaestate.status;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's second-floor (brand zone) state and the listeners told when the tab changes.
 */
public final class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();
    private final List<StatusListener> listeners = new ArrayList<>();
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

    public void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }
}
