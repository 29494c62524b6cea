package com.telroro.kanjiaestate.guide.overlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the onboarding overlay is showing, and the page actions (login, popups) held back until
 * it ends. Nothing in the app shows the overlay (GuideView) yet, so no action is held back.
 */
public final class GuideManager {
    private static final GuideManager INSTANCE = new GuideManager();

    private final List<Integer> pendingActions = new ArrayList<>();
    private boolean guiding;
    private GuideOverlayListener listener;

    private GuideManager() {
    }

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public boolean isGuiding() {
        return guiding;
    }

    public void setOnGuiderPreventDialogListener(GuideOverlayListener listener) {
        this.listener = listener;
    }

    /** Holds an action back; one already held is kept once. */
    public void addPendingAction(int status) {
        if (!pendingActions.contains(status)) {
            pendingActions.add(status);
        }
    }

    public void clearPendingActions() {
        pendingActions.clear();
    }
}
