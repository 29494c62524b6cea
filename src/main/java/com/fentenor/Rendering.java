package com.fentenor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.fentenor.adhocsdk.AdhocTracker;

import org.json.JSONObject;

/**
 * 渲染类
 */
public class Rendering {
    private Activity currentActivity;
    private RenderLifecycleCallbacks lifecycleCallbacks;
    private Context context;
    private int trackedCount;
    private ViewEventDispatcher eventDispatcher;
    private RenderCallback dispatcher;

    private TrackingState trackingState;

    /**
     * Holder-class singleton: created on first call, thread-safe through class initialization.
     */
    public static Rendering getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @TargetApi(14)
    private Rendering() {
        // Reads AdhocTracker.sAdhocContext, so that must be set before first use.
        this.context = AdhocTracker.sAdhocContext;
        this.trackedCount = AppVersionInfo.getTrackedCount(this.context);
        this.eventDispatcher = new ViewEventDispatcher();
        // The executor shares eventDispatcher with this instance.
        this.dispatcher = new RenderExecutor(this.eventDispatcher);
        this.trackingState = new TrackingState();
        JSONObject jsonObject = RenderConfig.getConfig();

        AutoExperimentConfig.getInstance().load(jsonObject);
        AdhocLog.logLongError("Rendering", "Rendering -------- init end.");
    }

    @TargetApi(14)
    private void renderViews(JSONObject renderData, View[] views) {
        // The current activity is cleared on pause, so renders between pause and the next resume
        // do nothing.
        if (this.currentActivity == null) {
            return;
        }

        // Needs setLifecycleCallbacks to have been called, or getActivityName fails on a null
        // reference.
        String name = this.getActivityName();
        AdhocLog.logLongError("Test---Debug", "rendering -------- ");
        new RenderRetriever(renderData, views, name, this.dispatcher).run();
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public void setLifecycleCallbacks(RenderLifecycleCallbacks lifecycleCallbacks) {
        this.lifecycleCallbacks = lifecycleCallbacks;
    }

    public void renderActivity(JSONObject renderData) {
        if (this.currentActivity == null) {
            AdhocLog.logLongInfo("Rendering", "renderingActivity method mCurrentActivity is null");
            return;
        }

        WindowManager windowManager = this.currentActivity.getWindowManager();
        View[] views = ListenerTags.getWindowViews(windowManager);
        WindowManager.LayoutParams[] layoutParamses = ListenerTags.getWindowParams(windowManager);
        View decorView = this.currentActivity.getWindow().getDecorView();

        // A dialog or popup window found on top is rendered along with the decor view; for a
        // popup, its content view replaces the wrapper when available.
        View view = AppVersionInfo.findDialogView(views, layoutParamses, decorView);
        if (view != null && ListenerTags.isPopupWindowView(view)) {
            View popupView = ListenerTags.getPopupContentView(ListenerTags.getPopupWindow(view));
            if (popupView != null) {
                view = popupView;
            } else {
                AdhocLog.logLongError("Rendering", "sendScreenBitmapNormal -------- PopupWindow content view is null.");
            }
        }

        View[] viewArray;
        if (view != null) {
            // The decor view always comes first.
            viewArray = new View[]{ decorView, view };
        } else {
            AdhocLog.logInfo("not found Dialog View");
            viewArray = new View[]{ decorView };
        }

        renderViews(renderData, viewArray);
    }

    public void startTracking() {
        this.trackingState.start();
    }

    public void stopTracking() {
        this.trackingState.stop();
    }

    public boolean isTracking() {
        return this.trackingState.isActive();
    }

    public TrackingState getTrackingState() {
        return this.trackingState;
    }

    /**
     * The scroll state of the page goes into the same tracking state: no render while it scrolls.
     */
    public TrackingState getPageTracker() {
        return this.trackingState;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    public void clearCurrentActivity() {
        this.currentActivity = null;
    }

    public void renderCurrent() {
        // Null render data distinguishes this from renderAll's empty JSONObject.
        this.renderActivity(null);
    }

    public String getActivityName() {
        return this.lifecycleCallbacks.getUniqueActivityName();
    }

    /**
     * Both this and renderNow return when rendering is blocked.
     */
    public void renderWhenIdle() {
        if (RenderManager.getInstance().isRenderBlocked()) {
            return;
        }

        this.renderNow();
    }

    public void renderNow() {
        if (RenderManager.getInstance().isRenderBlocked()) {
            return;
        }

        this.renderCurrent();
    }

    public void checkSdkSupport() {
        // Below API 14 only a warning is logged.
        if (Build.VERSION.SDK_INT < 14) {
            AdhocLog.logWarning("设备的SDKlevel不支持可视化编辑版本");
            return;
        }

        AppVersionInfo.checkSupport();
    }

    static class InstanceHolder {
        private static final Rendering INSTANCE = new Rendering();
    }
}
