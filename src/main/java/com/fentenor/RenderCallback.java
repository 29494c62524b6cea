package com.fentenor;

import android.view.View;

import java.util.List;

/**
 * Applies what RenderRetriever found for a page to the views under a window's root.
 */
public interface RenderCallback {
    void scheduleIdle();

    void renderViewChanges(String pageName, View rootView, List<RowData> viewChanges);

    void renderWithEvents(String pageName, List<RowData> viewChanges, List<ItemData> eventItems, View rootView);

    void trackEvents(String pageName, View treeRoot, List<ItemData> eventDatas);
}
