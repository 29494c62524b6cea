package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * The home page's pull-down header; the layout puts the second floor's views inside it.
 */
public class TwoLevelHeaderView extends InternalAbstract implements RefreshHeader {

    public TwoLevelHeaderView(Context context) {
        super(context);
    }

    public TwoLevelHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
