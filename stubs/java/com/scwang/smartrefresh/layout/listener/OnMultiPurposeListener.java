// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): refresh, load-more, header movement and state changes in one listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener, OnStateChangedListener {
    /** offset: how far the header is pulled out, in px; headerHeight and maxDragHeight in px. */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);
}
