/*
 * Finds the view in a touched hierarchy that should count as the click target, and installs an
 * item-click tracker on AdapterViews. findClickView first accepts the view itself if ListenerTags
 * finds a listener on it or it is a clickable AdapterView. Otherwise it walks up the parents
 * through findParentClickable, then falls back to the given AdapterView, and finally to the view
 * itself. wrapItemClickListener reuses an existing tracker or wraps the current listener in a new
 * one.
 */
package com.fentenor;

import android.view.View;
import android.widget.AdapterView;

public class ClickViewResolver {

    /**
     * Recurses up the parent chain and stops with null at a missing parent, at a parent whose
     * class name contains DecorView, or when any step throws, for example when a ViewParent that
     * is not a View is cast.
     */
    private static View findParentClickable(View view) {
        if (view == null) {
            return null;
        }

        if (view.getParent() == null) {
            return null;
        }

        if (view.getParent().getClass().getName().contains("DecorView")) {
            return null;
        }

        try {
            View parent = (View) view.getParent();
            if (com.fentenor.ListenerTags.getListener(parent) != null) {
                return parent;
            }
            if (parent.isClickable() && parent instanceof AdapterView) {
                return parent;
            }
            return findParentClickable(parent);
        } catch (Throwable thr) {
            AdhocLog.logError(thr);
            return null;
        }
    }
    public static View findClickView(View view, AdapterView parent) {

        if (view == null) {
            return null;
        }
        AdhocLog.logLongError("findParentClickView", "findClickView -------- name = "+view.getClass().getName()+"\n viewIsClickable = " + view.isClickable());
        try {
            // && binds tighter than ||, so this reads as: has a tagged listener, or is both
            // clickable and an AdapterView.
            if (com.fentenor.ListenerTags.getListener(view) != null || view.isClickable() && view instanceof AdapterView) {
                AdhocLog.logLongError("findParentClickView", "find view "+view.getClass().getName());
                return view;
            }
        } catch (Throwable thr) {
            AdhocLog.logError(thr);
            return null;
        }
        View result = findParentClickable(view);
        if (result != null) {
            AdhocLog.logLongError("findParentClickView", "find parent view "+result.getClass().getName());
            return result;
        }

        if (parent != null) {
            AdhocLog.logLongError("findParentClickView", "findClickView -------- return adapterview");
            return parent;
        } else {
            AdhocLog.logLongError("findParentClickView", "find parent view null use self "+view.getClass().getName());
            return view;
        }
    }

    public static com.fentenor.ItemClickTracker wrapItemClickListener(AdapterView parent, com.fentenor.ItemData data) {
        AdapterView.OnItemClickListener old_listener = parent.getOnItemClickListener();
        // Trackers do not nest: a second call on the same AdapterView binds the new data onto the
        // existing tracker instead of wrapping it again.
        if (old_listener instanceof com.fentenor.ItemClickTracker) {
            com.fentenor.ItemClickTracker tracker = (com.fentenor.ItemClickTracker)old_listener;
            tracker.bindEvent(data);
            return tracker;
        }
        final com.fentenor.ItemClickTracker tracker = new com.fentenor.ItemClickTracker();
        tracker.bindEvent(data);
        // The previous listener, possibly null, is handed to the tracker before the tracker
        // replaces it on the AdapterView.
        tracker.setListener(old_listener);
        parent.setOnItemClickListener(tracker);
        return tracker;
    }
}
