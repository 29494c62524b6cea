package com.fentenor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;

/**
 * 普通Renderer类
 */
public class RenderNormalView extends BaseRender {
    private static final String TAG = "RenderNormalView";

    public RenderNormalView() {
        AdhocLog.logLongError(TAG, "RenderNormalView -------- init");
    }

    /**
     * Walks up parents to the nearest AbsListView, or RecyclerView when available; returns null
     * when the chain ends or reaches a parent that is not a ViewGroup.
     */
    private ViewGroup findListParent(View view) {
        if (view == null) return null;
        ViewParent parent = view.getParent();
        if (parent == null) {
            return null;
        }

        if (!(parent instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) parent;
        if (viewGroup instanceof AbsListView) {
            return viewGroup;
        }

        // RecyclerView is only referenced when the feature switch reports it available.
        if (FeatureSwitch.isRecyclerViewAvailable()) {
            if (viewGroup instanceof RecyclerView) {
                return viewGroup;
            }
        }

        return findListParent(viewGroup);
    }

    private void refreshListView(ViewGroup viewGroup) {
        if (!(viewGroup instanceof AbsListView)) return;

        AbsListView listView = (AbsListView) viewGroup;
        ListenerTags.notifyListView(listView);
    }

    private void refreshRecyclerView(ViewGroup viewGroup) {
        if (FeatureSwitch.isRecyclerViewAvailable()) {
            if (!(viewGroup instanceof RecyclerView)) {
                return;
            }

            RecyclerView recyclerView = (RecyclerView) viewGroup;
            ListenerTags.notifyRecyclerView(recyclerView);
        }
    }

    @Override
    boolean isPropertyChanged(View view, RenderProperty property) {
        return super.isPropertyChanged(view, property);
    }

    @Override
    void applyRender(RenderTask task) {
        // Only views inside a list need their container refreshed.
        if (!task.isListChild()) {
            return;
        }

        ViewGroup viewGroup = this.findListParent(task.getView());
        if (viewGroup == null) {
            return;
        }

        // Both are called; each returns early unless the parent is its own list type, so at most
        // one does work.
        this.refreshListView(viewGroup);
        this.refreshRecyclerView(viewGroup);
    }
}
