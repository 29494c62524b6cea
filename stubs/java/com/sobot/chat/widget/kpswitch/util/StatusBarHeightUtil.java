// Stand-in for Sobot's StatusBarHeightUtil: the system status bar height in pixels.
package com.sobot.chat.widget.kpswitch.util;

import android.content.Context;

public class StatusBarHeightUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
