package com.telroro.kanjiaestate.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the house types / buildings page.
 */
public class HouseBuildViewPager extends ViewPager {
    public HouseBuildViewPager(Context context) {
        super(context);
    }

    public HouseBuildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
