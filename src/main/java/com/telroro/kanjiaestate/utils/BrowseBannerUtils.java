package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Page dots under a banner or a paged list.
 */
public class BrowseBannerUtils {

    /**
     * Puts one dot per item (at most maxCount) of widthDp x heightDp into the layout, drawn with
     * the given selector; the first is enabled (the current page), the others disabled.
     */
    public static void addPoint(Context context, LinearLayout layout, List<?> items, int maxCount, int drawableRes, int widthDp, int heightDp) {
        layout.removeAllViews();
        if (items == null) {
            return;
        }
        int count = Math.min(items.size(), maxCount);
        for (int i = 0; i < count; i++) {
            View point = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(widthDp), SizeUtils.dp2px(heightDp));
            if (i > 0) {
                params.leftMargin = SizeUtils.dp2px(widthDp);
            }
            point.setBackgroundResource(drawableRes);
            point.setEnabled(i == 0);
            layout.addView(point, params);
        }
    }
}
