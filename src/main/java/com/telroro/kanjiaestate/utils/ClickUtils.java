package com.telroro.kanjiaestate.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Click helpers: a view that takes no second tap for a while, a bigger touch area, a pressed
 * effect.
 */
public class ClickUtils {

    /** The view takes no taps for millis. */
    public static void disableClick(final View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), millis);
    }

    public static void preventRepeatedClick(View view, long millis) {
        disableClick(view, millis);
    }

    public static void preventRepeatClick(View view, long millis) {
        disableClick(view, millis);
    }

    public static void preventDoubleClick(View view, long millis) {
        disableClick(view, millis);
    }

    /** Taps up to dp outside the view reach it. */
    public static void expandTouchArea(final View view, final int dp) {
        final View parent = (View) view.getParent();
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            int extra = SizeUtils.dp2px(dp);
            bounds.inset(-extra, -extra);
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }

    /** The view dims while pressed. */
    public static void applyClickEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.6f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            return false;
        });
    }
}
