package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener every change of its scroll offset, so the page over it
 * can fade its title bar in as it scrolls.
 */
public class CustomScrollViewSlideInterface extends ScrollView {
    private OnScrollChangedListener mListener;

    public interface OnScrollChangedListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public CustomScrollViewSlideInterface(Context context) {
        super(context);
    }

    public CustomScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollViewSlideInterface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
