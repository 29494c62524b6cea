package com.telroro.kanjiaestate.guide.overlay.model;

import android.graphics.RectF;
import android.view.View;

/**
 * A view the onboarding mask leaves uncovered, with the hole's shape: 0 circle, 1 rectangle,
 * 2 oval.
 */
public class HighlightArea {
    public View view;
    public int shape;

    public HighlightArea(View view, int shape) {
        this.view = view;
        this.shape = shape;
    }

    /** The view's bounds on the screen, a new RectF each call. */
    public RectF getRectF() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
