package com.fentenor;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;

import com.fentenor.adhocsdk.AdhocTracker;

/**
 * Item点击跟踪处理类
 */
public class ItemClickTracker implements AdapterView.OnItemClickListener {
    private SparseArray<String> eventIds = new SparseArray<>();
    private AdapterView.OnItemClickListener listener;

    public AdapterView.OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the event to the innermost list-item index on the path. A later binding for the same
     * position replaces the earlier event id.
     */
    public boolean bindEvent(ItemData itemData) {
        PathNode[] nodes = itemData.getPaths();
        if (nodes == null) {
            return false;
        }

        if (nodes.length == 0) {
            return false;
        }

        String eventId = itemData.getEventId();

        int itemPosition = -1;
        // Scanning from the last node makes the deepest list item win.
        for (int i = nodes.length - 1; i >= 0; i--) {
            PathNode pathNode = nodes[i];
            if (pathNode.isListItem()) {
                itemPosition = pathNode.getIndex();
                break;
            }
        }

        // No list-item node on the path means nothing can be bound.
        if (itemPosition == -1) {
            return false;
        }

        // 对于同一个Item，是否存在多级目录？目前不考虑
        eventIds.put(itemPosition, eventId);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The wrapped listener runs first; tracking follows only for bound positions.
        if (listener != null) {
            listener.onItemClick(adapterView, view, i, l);
        }

        String eventId = eventIds.get(i);
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        AdhocTracker.track(eventId, 1);
    }
}
