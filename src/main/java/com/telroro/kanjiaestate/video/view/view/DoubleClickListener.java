package com.telroro.kanjiaestate.video.view.view;

import android.view.View;

/**
 * 双击监听：两次点击间隔不超过 300ms 时回调 onDoubleClick
 */
public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_TIME = 300;
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < DOUBLE_TIME) {
            mLastClickTime = 0;
            onDoubleClick(v);
        } else {
            mLastClickTime = now;
        }
    }

    public abstract void onDoubleClick(View v);
}
