package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * The app's toasts.
 */
public class XToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text for the given milliseconds only, shorter than Toast.LENGTH_SHORT.
     */
    public static void showShorter(Context context, int resId, long millis) {
        final Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, millis);
    }

    /**
     * A toast in the middle of the screen, like a small dialog; isLong picks the long duration.
     */
    public static Toast makeDialogText(Context context, CharSequence text, boolean isLong) {
        Toast toast = Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
