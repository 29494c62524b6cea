package com.telroro.kanjiaestate.housedetail.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the detail page's strip of small pictures (B build), shown once the pictures come.
 */
public class HouseDetailPullRecyclerViewGroup extends FrameLayout {
    public HouseDetailPullRecyclerViewGroup(Context context) {
        super(context);
    }

    public HouseDetailPullRecyclerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
