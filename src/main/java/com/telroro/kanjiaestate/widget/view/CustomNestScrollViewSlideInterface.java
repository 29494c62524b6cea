package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The scroll view of the price data pages.
 */
public class CustomNestScrollViewSlideInterface extends NestedScrollView {

    public CustomNestScrollViewSlideInterface(Context context) {
        super(context);
    }

    public CustomNestScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
