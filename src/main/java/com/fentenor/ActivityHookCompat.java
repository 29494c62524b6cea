package com.fentenor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

/**
 * Hooks a RecyclerView once: when it stops scrolling, the rows of its list data are applied to
 * the rows that came into view.
 */
public class ActivityHookCompat {

    public static boolean isHooked(RecyclerView view) {
        return ListenerTags.getListener(view) != null;
    }

    public static void hook(final Activity activity, final RecyclerView view, final RenderData data) {
        final RecyclerViewRenderImpl renderer = new RecyclerViewRenderImpl();
        renderer.setOnScrollListener(view);
        RecyclerViewHooks.add(activity, view);
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    renderer.setListValue(recyclerView, data.getRows(), data.getItems());
                }
            }
        });
    }
}
