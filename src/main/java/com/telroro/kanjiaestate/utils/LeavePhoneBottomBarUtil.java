package com.telroro.kanjiaestate.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Styles of the leave-phone bar's buttons.
 */
public class LeavePhoneBottomBarUtil {

    /** The button's icon to the left of its text. */
    public static void changeABTestStyleLeft(TextView view, Drawable icon) {
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        view.setCompoundDrawables(icon, null, null, null);
    }

    /** The text with characters start..end (as far as the text goes) in the offer colour. */
    public static void changeABTestText(TextView view, String text, int start, int end) {
        if (text == null) {
            return;
        }
        SpannableString span = new SpannableString(text);
        int to = Math.min(end, text.length());
        if (start < to) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FA5F35")), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }
}
