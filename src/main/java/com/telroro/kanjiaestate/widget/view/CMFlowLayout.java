package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Lays its children out in rows, wrapping to the next row when one is full (the choices of a
 * comment page).
 */
public class CMFlowLayout extends FlowLayout {
    public CMFlowLayout(Context context) {
        super(context);
    }

    public CMFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
