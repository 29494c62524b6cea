// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what a header or footer view is told while it is pulled, opened and closed.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {

    @NonNull
    View getView();

    /** offset in px (0 .. maxDragHeight), percent = offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Refreshing or loading starts. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing or loading ended; returns how long (ms) the finished state stays before it closes. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
