package com.telroro.kanjiaestate.serviceprovider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The consultant's popup bar at the bottom of a page (style B).
 */
public class PopViewStyleB extends FrameLayout {

    public PopViewStyleB(Context context) {
        super(context);
    }

    public PopViewStyleB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
