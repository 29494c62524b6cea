package com.fentenor;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * UI变化监听器
 */
public class RenderViewChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * On each decor-view layout, renders at once when the view count differs from the recorded
     * one; otherwise posts one deferred render.
     */
    private Runnable pendingRunnable;
    private long startTime;
    /**
     * Set during renderNow so a layout fired while rendering takes the deferred path instead of
     * recursing.
     */
    private volatile boolean rendering = false;
    private Activity activity;
    private Context context;

    public RenderViewChangeListener(Activity activity) {
        this.activity = activity;
        if (activity != null) {
           this.context = activity.getApplicationContext();
        }
    }

    private void renderNow() {
        rendering = true;
        Rendering.getInstance().renderWhenIdle();
        RenderManager.getInstance().notifyRendered();
        rendering = false;
    }

    public void attach() {
        if (activity == null) {
            AdhocLog.logLongInfo("RenderViewChangeListener", "start method activity is null");
            return;
        }

        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach() {
        if (activity == null) {
            return;
        }

        View decorView = activity.getWindow().getDecorView();
        // removeGlobalOnLayoutListener is the only removal call below API 16.
        if (Build.VERSION.SDK_INT < 16) {
            decorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        // Clearing activity makes any later layout callback return early.
        activity = null;
    }

    @Override
    public void onGlobalLayout() {
        AdhocLog.logLongError("Test---Debug", "onGlobalLayout -------- activity name = " + (activity != null ? activity.getClass().getName(): "null"));
        AdhocLog.logLongError("Test---Debug", "onGlobalLayout -------- " + Rendering.getInstance().isTracking());
        AdhocLog.logLongError("Test---Debug", "onGlobalLayout1111 -------- " + Rendering.getInstance().getTrackingState().isRenderEnabled());
        try {
            if (startTime == 0L) {
                startTime = System.currentTimeMillis();
            }

            if (activity == null) return;
            // 被过滤的Activity不做处理
            if (ActivityFilter.isIgnored(activity)) {
                return;
            }

            if (!Rendering.getInstance().isTracking() || !Rendering.getInstance().getTrackingState().isRenderEnabled()) {
                return;
            }

            // Unrecorded activities count as 0, so the first layout with any views renders
            // immediately.
            int count = ActivityCountRegistry.getInstance().getCount(activity);
            int countNow = AppVersionInfo.countViews(activity.getWindow().getDecorView());

            AdhocLog.logLongError("RenderViewChangeListener", "onGlobalLayout -------- countNow = " + countNow + "/////count = " + count);
            if (!rendering && countNow != count) {
                this.renderNow();
                // The count is stored after rendering so the next layout with an unchanged count
                // is deferred.
                ActivityCountRegistry.getInstance().put(activity, countNow);
                return;
            }

            // Removing before reposting keeps at most one deferred render queued, moved to the
            // back of the queue.
            if (this.pendingRunnable != null) {
                MainThreadExecutor.getInstance().removeRunnable(this.pendingRunnable);
            }

            if (this.pendingRunnable == null) {
                this.pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        renderNow();
                    }
                };
            }

            MainThreadExecutor.getInstance().postRunnable(this.pendingRunnable);
        } catch (Throwable throwable) {
            AdhocLog.logError(throwable);
        }
    }
}
