package com.fentenor;

import android.view.View;

import java.util.List;

/**
 * 渲染执行器
 */
public class RenderExecutor implements RenderCallback {
    /**
     * RenderCallback that applies row changes through ViewChangeHandler, which moves them to the
     * main thread, and event bindings through ViewEventDispatcher.
     */
    private ViewEventDispatcher eventDispatcher;
    private RenderCore renderer;
    private ViewChangeHandler viewChanger;

    public RenderExecutor(ViewEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
        this.renderer = new RenderCore(RenderSettings.getInstance());
        this.viewChanger = new ViewChangeHandler();
    }

    private void applyChanges(View view, RowData rowData) {
        if (view == null) {
            return;
        }

        if (rowData == null) {
            return;
        }

        this.viewChanger.dispatchChange(view, rowData);
    }

    private void renderChange(String pageName, RowData rowData, View rootView) {
        // Views are looked up by page name and path from the given root; a row whose path finds no
        // view is logged and dropped.
        View view  = ItemRenderer.findView(pageName, rootView, rowData.getPaths());
        AdhocLog.logInfo("view is null " + (view == null ? "true" : "false" + view.toString() + " " + view.hashCode()) + rowData.toString());
        this.applyChanges(view, rowData);
    }

    private void renderChanges(String pageName, List<RowData> rowDataes, View rootView) {
        for (RowData rowData : rowDataes) {
            // Null or ignored rows are skipped.
            if (rowData == null || rowData.isIgnored()) {
                continue;
            }

            this.renderChange(pageName, rowData, rootView);
        }
    }

    @Override
    public void scheduleIdle() {
        this.viewChanger.scheduleIdle();
    }

    @Override
    public void renderViewChanges(String pageName, View rootView, List<RowData> viewChanges) {
        // A null list is ignored; an empty one does nothing.
        if (viewChanges == null) {
            return;
        }

        this.renderChanges(pageName, viewChanges, rootView);
    }

    @Override
    public void renderWithEvents(String pageName, List<RowData> viewChanges, List<ItemData> eventItems, View rootView) {
        // Combined changes and events go to RenderCore instead of the per-row path.
        this.renderer.render(pageName, viewChanges, eventItems, rootView);
    }

    @Override
    public void trackEvents(String pageName, View treeRoot, List<ItemData> eventDatas) {
        this.eventDispatcher.trackView(pageName, treeRoot, eventDatas);
    }
}
