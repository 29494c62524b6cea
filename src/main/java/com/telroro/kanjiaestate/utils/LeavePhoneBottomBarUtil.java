package com.telroro.kanjiaestate.utils;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 留电底栏按钮的 A/B 样式：左侧图标、按长度截断的文案
 */
public final class LeavePhoneBottomBarUtil {
    private LeavePhoneBottomBarUtil() {
    }

    /**
     * 按钮文字左侧加图标
     */
    public static void changeABTestStyleLeft(TextView tv, Drawable drawable) {
        if (tv == null || drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 按钮文案：超过 maxLength 个字时截断并加省略号，字号 textSizeSp
     */
    public static void changeABTestText(TextView tv, String text, int maxLength, int textSizeSp) {
        if (tv == null || text == null) {
            return;
        }
        tv.setText(text.length() > maxLength ? text.substring(0, maxLength) + "…" : text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
    }
}
