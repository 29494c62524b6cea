package com.fentenor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The RecyclerViews of each activity that got the SDK's scroll listener.
 */
public class RecyclerViewHooks {
    private static final Map<Activity, List<RecyclerView>> hooked = new WeakHashMap<>();

    static synchronized void add(Activity activity, RecyclerView view) {
        List<RecyclerView> views = hooked.get(activity);
        if (views == null) {
            views = new ArrayList<>();
            hooked.put(activity, views);
        }
        views.add(view);
    }

    public static synchronized void release(Activity activity) {
        List<RecyclerView> views = hooked.remove(activity);
        if (views == null) {
            return;
        }
        for (RecyclerView view : views) {
            Object listener = ListenerTags.getListener(view);
            if (listener instanceof RecyclerView.OnScrollListener) {
                view.removeOnScrollListener((RecyclerView.OnScrollListener) listener);
            }
        }
    }
}
