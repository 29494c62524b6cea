package com.telroro.kanjiaestate.widget;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import android.content.Context;
import android.widget.Toast;

/**
 * A short toast of a string resource or of a text.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static Toast make(Context context, CharSequence text, boolean longDuration) {
        return Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }

    /** A toast of a string resource for about the given time (Toast knows only short and long). */
    public static void show(Context context, int resId, long durationMillis) {
        Toast.makeText(context, resId, durationMillis > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
