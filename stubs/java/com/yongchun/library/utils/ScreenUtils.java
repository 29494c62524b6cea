// Stand-in for yongchun's ImageSelector (com.yongchun.library): its dp-to-px helper.
package com.yongchun.library.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
