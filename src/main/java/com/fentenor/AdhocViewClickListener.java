package com.fentenor;

import android.view.View;

import com.fentenor.adhocsdk.AdhocTracker;

/**
 * View点击事件监听器
 */
public class AdhocViewClickListener implements View.OnClickListener {
    /**
     * Click listener that tracks eventKey, then forwards to the wrapped listener, which may be
     * null.
     */
    private String eventKey;
    private View.OnClickListener listener;

    public AdhocViewClickListener(String eventKey, View.OnClickListener listener) {
        this.eventKey = eventKey;
        this.listener = listener;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        AdhocLog.logLongError("AdhocViewClickedListener", "onClick -------- this is adhoc view clicked listener.");

        // Tracking comes before forwarding, so the click is recorded even if the wrapped listener
        // throws.
        AdhocTracker.track(this.eventKey, 1);

        AdhocLog.logLongInfo("AdhocViewClickedListener", "key = 16843240/" + "已经被跟踪" + v.getClass().getName());

        if (this.listener != null) {
            this.listener.onClick(v);
        }
    }
}
