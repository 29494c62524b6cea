package com.telroro.kanjiaestate.housepic;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The picture gallery's category tabs (HousePicActivity), a design-library TabLayout.
 */
public class JSTabLayout extends TabLayout {

    public JSTabLayout(Context context) {
        super(context);
    }

    public JSTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JSTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
