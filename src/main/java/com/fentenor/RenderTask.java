package com.fentenor;

import android.view.View;

/**
 * A property change that was applied to a view, kept so that it can be reverted.
 */
public class RenderTask {
    private final View view;
    private final RenderProperty property;
    private final boolean listChild;

    public RenderTask(View view, RenderProperty property, boolean listChild) {
        this.view = view;
        this.property = property;
        this.listChild = listChild;
    }

    public View getView() {
        return view;
    }

    public RenderProperty getProperty() {
        return property;
    }

    public boolean isListChild() {
        return listChild;
    }
}
