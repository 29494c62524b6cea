package com.fentenor;

import android.support.v7.widget.RecyclerView;

/**
 * Tells the editor and the renderer when a RecyclerView stops scrolling, so that the rows that
 * came into view get the experiment's changes.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Rendering.getInstance().getPageTracker().onIdle();
            EditorController.getInstance().onScrollIdle();
        } else {
            Rendering.getInstance().getPageTracker().onScrolling();
        }
    }
}
