package com.telroro.kanjiaestate.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The filter bar over the map: its chips, shown and hidden by the title bar's filter button.
 */
public class FilterLayout extends LinearLayout {
    public FilterLayout(Context context) {
        super(context);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
