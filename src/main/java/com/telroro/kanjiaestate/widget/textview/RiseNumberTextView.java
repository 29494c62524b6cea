package com.telroro.kanjiaestate.widget.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Counts its number up from 0 to the given value over the set duration.
 */
public class RiseNumberTextView extends AppCompatTextView {
    private int mNumber;
    private long mDuration = 1000L;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView withNumber(int number) {
        mNumber = number;
        return this;
    }

    public RiseNumberTextView setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofInt(0, mNumber);
        animator.setDuration(mDuration);
        animator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
