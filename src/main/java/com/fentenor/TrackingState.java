package com.fentenor;

/**
 * Whether the SDK is applying changes now (its own layout passes are then not rendered again),
 * whether a list is being rendered or scrolled, and whether a render waits for that to end.
 */
public class TrackingState {
    private int activeDepth;
    private int listDepth;
    private boolean scrolling;
    private boolean pendingRender;

    public synchronized void start() {
        activeDepth++;
    }

    public synchronized void stop() {
        if (activeDepth > 0) {
            activeDepth--;
        }
    }

    public synchronized boolean isActive() {
        return activeDepth > 0;
    }

    public synchronized void begin() {
        listDepth++;
    }

    /**
     * Layouts during the list render were skipped, so one render is left pending.
     */
    public synchronized void end() {
        if (listDepth > 0) {
            listDepth--;
        }
        pendingRender = true;
    }

    public synchronized boolean hasPendingRender() {
        return pendingRender;
    }

    public synchronized void clearPendingRender() {
        pendingRender = false;
    }

    public synchronized boolean isRenderEnabled() {
        return listDepth == 0 && !scrolling;
    }

    public synchronized void onScrolling() {
        scrolling = true;
    }

    public synchronized void onIdle() {
        scrolling = false;
        pendingRender = true;
    }
}
