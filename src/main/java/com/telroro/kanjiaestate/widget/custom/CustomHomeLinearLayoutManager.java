package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The linear layout manager of the home page's and the Q&A page's lists.
 */
public class CustomHomeLinearLayoutManager extends LinearLayoutManager {

    public CustomHomeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
