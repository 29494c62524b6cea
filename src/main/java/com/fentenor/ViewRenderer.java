package com.fentenor;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies the property changes of a visual experiment to a view. The base handles the properties
 * every view has; subclasses add those of their view type. List renderers apply the rows of a
 * list instead.
 */
public abstract class ViewRenderer {

    public abstract boolean canRender(View view);

    /**
     * Applies every property of the row, and keeps each applied change as a task so that it can
     * be reverted.
     */
    public void render(View view, RowData row) {
        if (view == null || row == null) {
            return;
        }
        boolean listChild = LayoutPositions.isInList(view);
        for (RenderProperty property : row.getProperties()) {
            try {
                if (isCheckBox(view)) {
                    renderCheckBox(view, property, row);
                } else {
                    render(view, property, row);
                }
                RenderManager.getInstance().addTask(Rendering.getInstance().getCurrentActivity(),
                        new RenderTask(view, property, listChild));
            } catch (Throwable e) {
                AdhocLog.logError(e);
            }
        }
    }

    void render(View view, RenderProperty renderProperty, RowData row) {
        String value = renderProperty.getValue();
        switch (PropertyCodes.codeOf(renderProperty.getName())) {
            case 1001:
                if (AppVersionInfo.isInteger(value)) {
                    view.setVisibility(Integer.parseInt(value));
                }
                break;
            case 1002:
                if (AppVersionInfo.isColor(value)) {
                    view.setBackgroundColor(Color.parseColor(value));
                }
                break;
            case 1003:
                if (AppVersionInfo.isFloat(value)) {
                    view.setAlpha(Float.parseFloat(value));
                }
                break;
            default:
                break;
        }
    }

    void renderCheckBox(View view, RenderProperty property, RowData rowData) {
        render(view, property, rowData);
    }

    public boolean isCheckBox(View view) {
        return false;
    }

    public void render(Activity activity, ViewGroup group, RenderData data) {
    }

    public void setOnScrollListener(ViewGroup group) {
    }
}
