package com.fentenor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * View 变化处理类
 */
public class ViewChangeHandler {
    /**
     * Runs on the main looper so view changes posted from other threads are applied on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    AdhocLog.logLongError("Test---Debug", "handleMessage -------- Render_Idle");
                    if (Rendering.getInstance().getTrackingState().hasPendingRender()) {
                        // The flag is cleared before rendering, so a render requested during this
                        // pass stays pending for the next idle message.
                        Rendering.getInstance().getTrackingState().clearPendingRender();
                        Rendering.getInstance().renderWhenIdle();
                        RenderManager.getInstance().notifyRendered();
                        RenderManager.getInstance().refreshScreen();
                    }

                    break;
                case 4:
                    RenderManager.getInstance().refreshScreen();
                    break;
                case 3:
                    break;
                case 1:
                    View view = (View) msg.obj;
                    // The row data travels in the Bundle as a Parcelable; the View cannot be
                    // parceled, so it rides in obj.
                    RowData bean = msg.getData().getParcelable("change_bean");
                    performViewChanges(view, bean);
                    break;
            }
        }
    };

    private void performViewChanges(View view, RowData bean) {
        Rendering.getInstance().startTracking();
        ItemRenderer.forView(view).render(view, bean);
        Rendering.getInstance().stopTracking();

        AdhocLog.logLongError("Test---Debug", "performViewChanges -------- Render_View end");
    }

    /**
     * Sends code 5, which performs a pending render and then refreshes the screen.
     */
    public void scheduleIdle() {
        handler.sendEmptyMessage(5);
    }

    public void dispatchChange(View view, RowData rowData) {
        if (view == null) {
            return;
        }

        if (rowData == null) {
            return;
        }

        // On the main thread the change is applied synchronously; otherwise it is queued to the
        // main looper.
        if (AppVersionInfo.isMainThread()) {
            performViewChanges(view, rowData);
            return;
        }

        Message message = Message.obtain();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putParcelable("change_bean", rowData);
        message.obj = view;
        message.setData(bundle);

        handler.sendMessage(message);
    }
}
