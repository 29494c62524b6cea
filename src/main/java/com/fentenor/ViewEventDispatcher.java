package com.fentenor;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

/**
 * View中事件分发类
 */
public class ViewEventDispatcher {
    private void applyTrack(View view, ItemData itemData, Activity activity) {
        if (view == null) {
            return;
        }

        // The event is bound to the clickable view ClickViewResolver resolves, which may differ from
        // the matched view.
        View clickView = ClickViewResolver.findClickView(view, null);

        ListenerTags.bindClickEvent(clickView, itemData.getEventId());
    }

    private void trackEvents(String path, List<ItemData> eventItemToViewDatas, View v) {
        Activity currentActivity = Rendering.getInstance().getCurrentActivity();

        for (int i = 0; i < eventItemToViewDatas.size(); i++) {
            ItemData eventItemToViewData = eventItemToViewDatas.get(i);
            // Null or ignored items are skipped; an item whose path finds no view is dropped in
            // applyTrack.
            if (eventItemToViewData == null || eventItemToViewData.isIgnored()) {
                continue;
            }

            View view  = ItemRenderer.findView(path, v, eventItemToViewData.getPaths());
            applyTrack(view, eventItemToViewData, currentActivity);
        }
    }

    /**
     * Empty path or a null or empty list does nothing.
     */
    final void trackView(String path, View rootView, List<ItemData> eventDatas) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (eventDatas == null) {
            return;
        }

        if (eventDatas.isEmpty()) {
            return;
        }

        // Tracking is switched on only while the bindings are applied.
        Rendering.getInstance().startTracking();
        trackEvents(path, eventDatas, rootView);
        Rendering.getInstance().stopTracking();
    }
}
