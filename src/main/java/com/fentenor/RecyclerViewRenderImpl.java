/*
 * Applies row and item render data to the children of a RecyclerView that are on screen. render
 * brackets the work with begin and end on the shared tracking state. If the list is not hooked
 * yet, it schedules a hook on the main thread 100 ms later, then calls setListValue. setListValue
 * maps each entry to a position and hands the matching visible child to ItemRenderer.
 * setOnScrollListener tags the list with a ScrollListener unless it already carries a tagged
 * listener.
 */
package com.fentenor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class RecyclerViewRenderImpl extends ViewRenderer {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void render(final Activity activity, final ViewGroup group, final RenderData data) {
        Rendering.getInstance().getTrackingState().begin();
        // group must be a RecyclerView: this cast runs before setListValue checks canRender. The
        // hook is posted rather than run inline, so it runs outside the begin/end bracket.
        if (!ActivityHookCompat.isHooked((RecyclerView) group)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityHookCompat.hook(activity, (RecyclerView) group, data);
                }
            }, 100);

        }

        setListValue(group, data.getRows(), data.getItems());
        Rendering.getInstance().getTrackingState().end();
    }

    @Override
    public void setOnScrollListener(ViewGroup group) {
        AdhocLog.logLongError("RecyclerViewRenderImpl", "setOnScrollerListener -------- ");
        RecyclerView view = (RecyclerView) group;
        // Any tagged listener already present, not only a ScrollListener, prevents a second one
        // from being set.
        if (ListenerTags.getListener(view) != null) {
            return;
        }

        ListenerTags.setListener(group, new ScrollListener());
    }

    public void setListValue(ViewGroup group, List<RowData> row_data, List<ItemData> item_data) {

        if (!canRender(group)) {
            return;
        }
        AdhocLog.logLongError("RecyclerViewRenderImpl", "setListValue -------- ");
        RecyclerView recycler_view = (RecyclerView)group;
        RecyclerView.LayoutManager layout_manager = recycler_view.getLayoutManager();
        if (layout_manager == null) {
            AdhocLog.logLongError("RecyclerViewRenderImpl", "setListValue -------- layoutManager is null");
            return;
        }
        AdhocLog.logLongError("RecyclerViewRenderImpl", "setListValue -------- layoutManager = "+layout_manager.getClass().getName());
        // Child index 0 holds the first visible position, so a row maps to child index row minus
        // first_visiable.
        int first_visiable = LayoutPositions.findFirstVisiblePosition(recycler_view);
        int last_visiable = LayoutPositions.findLastVisiblePosition(recycler_view);
        AdhocLog.logLongError("RecyclerViewRenderImpl", "setListValue -------- first_visiable = "+first_visiable);
        AdhocLog.logLongError("RecyclerViewRenderImpl", "setListValue -------- last_visiable = "+last_visiable);
        // LayoutPositions decides what counts as invalid; either invalid bound aborts the whole
        // pass, for rows and items alike.
        if (LayoutPositions.isInvalid(first_visiable)) return;
        if (LayoutPositions.isInvalid(last_visiable)) return;

        if (row_data != null) {
            for (int i = 0; i < row_data.size(); ++i) {
                AdhocLog.logLongError("RecyclerViewRenderImpl", "setListValue -------- changing position = "+i);
                RowData data = row_data.get(i);
                RowPosition position = RowPosition.fromRow(data);
                AdhocLog.logLongError("RecyclerViewRenderImpl", "setListValue -------- row = "+position.getRow());
                // Example: with positions 5 to 9 visible, row 7 uses getChildAt(2), and row 12 is
                // skipped by this pass.
                if (position.getRow() < first_visiable || position.getRow() > last_visiable) {
                    continue;
                }
                // getChildAt returns null for an index out of range, and that null is passed on to
                // ItemRenderer unchanged.
                View view = recycler_view.getChildAt(position.getRow() - first_visiable);
                AdhocLog.logLongError("RecyclerViewRenderImpl", view == null ? "setListValue -------- childAt is null" : "setListValue -------- childAt is not null");
                ItemRenderer.renderRow(view, data, position);

            }
        }
        if (item_data != null) {
            for (int i = 0; i < item_data.size(); ++i) {
                ItemData data = item_data.get(i);
                RowPosition position = RowPosition.fromItem(data);
                if (position.getRow() < first_visiable || position.getRow() > last_visiable) {
                    continue;
                }
                View view = recycler_view.getChildAt(position.getRow() - first_visiable);
                ItemRenderer.renderItem(view, data, position);

            }
        }
    }


    @Override
    public boolean canRender(View it) {
        // Rendering requires a non-null RecyclerView and FeatureSwitch being on.
        return it != null
                && FeatureSwitch.isEnabled()
                && it instanceof RecyclerView;
    }
}
