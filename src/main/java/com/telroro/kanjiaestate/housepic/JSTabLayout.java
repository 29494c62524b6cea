package com.telroro.kanjiaestate.housepic;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The category tabs over the project gallery (photos, house types, surroundings ...).
 */
public class JSTabLayout extends TabLayout {
    public JSTabLayout(Context context) {
        super(context);
    }

    public JSTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
