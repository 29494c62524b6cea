package com.fentenor;

import android.view.View;

import java.util.List;

/**
 * Applies the changes and binds the tracked events of a page in one pass over its views.
 */
public class RenderCore {
    private final RenderSettings settings;

    public RenderCore(RenderSettings settings) {
        this.settings = settings;
    }

    public void render(String pageName, List<RowData> viewChanges, List<ItemData> eventItems, View rootView) {
        Rendering.getInstance().startTracking();
        try {
            if (viewChanges != null) {
                for (RowData row : viewChanges) {
                    if (row == null || row.isIgnored()) {
                        continue;
                    }
                    View view = ItemRenderer.findView(pageName, rootView, row.getPaths());
                    if (view != null) {
                        ItemRenderer.forView(view).render(view, row);
                    }
                }
            }
            if (eventItems != null && settings.isEventTrackingEnabled()) {
                for (ItemData item : eventItems) {
                    if (item == null || item.isIgnored()) {
                        continue;
                    }
                    View view = ItemRenderer.findView(pageName, rootView, item.getPaths());
                    if (view != null) {
                        ListenerTags.bindClickEvent(ClickViewResolver.findClickView(view, null), item.getEventId());
                    }
                }
            }
        } finally {
            Rendering.getInstance().stopTracking();
        }
    }
}
