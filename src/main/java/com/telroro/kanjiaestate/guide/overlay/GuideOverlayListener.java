package com.telroro.kanjiaestate.guide.overlay;

import java.util.List;

/**
 * Told, when the onboarding overlay ends, the actions the page held back while it showed.
 */
public interface GuideOverlayListener {
    void onGuideActions(List<Integer> statuses);

    /** Whether the page keeps the overlay from starting now. */
    boolean shouldPreventGuide();
}
