package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The home page's refresh layout, whose header opens the second floor (brand zone).
 */
public class TwoLevelSmartRefreshLayout extends SmartRefreshLayout {

    public TwoLevelSmartRefreshLayout(Context context) {
        super(context);
    }

    public TwoLevelSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
