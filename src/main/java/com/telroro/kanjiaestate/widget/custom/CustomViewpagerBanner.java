package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The user centre's pager of collected projects, its pages peeking in from the sides.
 */
public class CustomViewpagerBanner extends ViewPager {

    public CustomViewpagerBanner(Context context) {
        super(context);
    }

    public CustomViewpagerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
