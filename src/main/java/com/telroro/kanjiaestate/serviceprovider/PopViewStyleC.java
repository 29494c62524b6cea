package com.telroro.kanjiaestate.serviceprovider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The guide pop (subscribe / collect) laid over a page: hidden until showPop, which shows it once
 * and tells the listener; a tap closes it.
 */
public class PopViewStyleC extends FrameLayout {
    private boolean shown;

    public PopViewStyleC(Context context) {
        this(context, null);
    }

    public PopViewStyleC(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setOnClickListener(v -> setVisibility(GONE));
    }

    public void showPop(PopViewShowListener listener) {
        if (shown) {
            return;
        }
        shown = true;
        setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.show();
        }
    }

    public interface PopViewShowListener {
        void show();
    }
}
