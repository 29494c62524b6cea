package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Small view helpers for the speed dial.
 */
public class UiUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Clicks the view as a tap would: pressed, click, released. */
    public static void performTap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }
}
