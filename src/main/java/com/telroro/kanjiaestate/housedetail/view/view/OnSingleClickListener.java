package com.telroro.kanjiaestate.housedetail.view.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that reports a confirmed single tap (not the first tap of a double tap).
 */
public class OnSingleClickListener extends GestureDetector.SimpleOnGestureListener {
    private OnSingleListener mListener;

    public interface OnSingleListener {
        void onSingleClick(MotionEvent e);
    }

    public void setOnSingleListener(OnSingleListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (mListener != null) {
            mListener.onSingleClick(e);
        }
        return true;
    }
}
