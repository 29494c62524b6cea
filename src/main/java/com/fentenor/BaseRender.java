package com.fentenor;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

/**
 * Reverts applied changes: each task whose view still shows the experiment's value gets its old
 * value back, then the subclass refreshes what holds the view.
 */
public abstract class BaseRender {

    public void render(List<RenderTask> tasks) {
        if (tasks == null) {
            return;
        }
        for (RenderTask task : tasks) {
            try {
                if (isNeedRevert(task)) {
                    View view = task.getView();
                    ItemRenderer.forView(view).render(view, task.getProperty().reverted(), null);
                }
                applyRender(task);
            } catch (Throwable e) {
                AdhocLog.logError(e);
            }
        }
    }

    /**
     * True when the change set a value other than the one the view had.
     */
    boolean isPropertyChanged(View view, RenderProperty property) {
        return view != null && !TextUtils.equals(property.getValue(), property.getOldValue());
    }

    public boolean isNeedRevert(RenderTask task) {
        return task != null && task.getProperty().getOldValue() != null
                && isPropertyChanged(task.getView(), task.getProperty());
    }

    abstract void applyRender(RenderTask task);
}
