package com.fentenor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity生命周期监听器回调
 */
@SuppressLint("NewApi")
public class RenderLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Activity监测集合
     */
    private List<Activity> activities;

    /**
     * ViewTree变化监听器
     */
    private RenderViewChangeListener layoutListener;

    /**
     * 暂停Activity的总数
     */
    private int pausedCount;

    /**
     * 恢复的Activity的总数
     */
    private int resumedCount;

    /**
     * Passed through only to FloatWindowBridge when activities are added or removed.
     */
    private Object session;
    /**
     * 构造函数初始化方法
     */
    public RenderLifecycleCallbacks(Object session) {
        // Each created activity schedules one window-session hook; each resume attaches a new
        // layout listener, and the matching pause detaches it.
        this.layoutListener = null;

        activities = new ArrayList<>();

        AdhocLog.logLongError("RenderLifecycleCallback", "RenderLifecycleCallbacks init");
        this.session = session;
    }

    /**
     * Runs from a task posted in onActivityCreated, once per created, non-ignored activity.
     */
    private void hookWindowSession() {
        AdhocLog.logLongError("RenderLifecycleCallback", "hookWindowSession -------- start");
        WindowSessionHook.hook();
        AdhocLog.logLongError("RenderLifecycleCallback", "hookWindowSession -------- end");
    }

    /**
     * 开始跟踪View Tree的变化以便知道何时进行渲染
     * @param activity Activity
     */
    private void startLayoutListener(Activity activity) {
        // A new listener replaces the field on every resume; any previous one still attached is
        // detached first.
        stopLayoutListener();
        this.layoutListener = new RenderViewChangeListener(activity);
        this.layoutListener.attach();
    }

    /**
     * The field is kept after detach; a second detach returns early because the listener's
     * activity is already null.
     */
    private void stopLayoutListener() {
        if (this.layoutListener == null) {
            return;
        }

        this.layoutListener.detach();
    }

    private void hookWindow(Activity activity) {
        ListenerTags.hookWindowCallback(activity.getWindow(), activity);
    }

    /**
     * 获得当前Activity的唯一标识符，多个Activity以逗号分隔
     * @return java.lang.String
     */
    public String getUniqueActivityName() {
        // Skips null, finishing and debug-editor activities. For [A finishing, B, C] the result is
        // "B,C"; the comma is added only after something has been written.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < this.activities.size(); i++) {
            Activity activity = this.activities.get(i);
            if (activity == null) continue;
            if (activity.isFinishing()) continue;
            if (activity.getClass().getName().equals("com.fentenor.editor.testernew.AdhocDebugActivity")) continue;

            if (i != 0 && !TextUtils.isEmpty(builder.toString())) {
                builder.append(",");
            }

            builder.append(this.activities.get(i).getClass().getName());
        }

        AdhocLog.logLongError("RenderLifecycleCallback", "getUniqueActivityName -------- name = " + builder.toString());
        return builder.toString();
    }

    /**
     * 检测当前Activity是否可见
     * @param activity Activity
     * @return boolean
     */
    public boolean isActivityVisible(Activity activity) {
        return AppVersionInfo.isActivityVisible(activity);
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        if (ActivityFilter.isIgnored(activity)) {
            return;
        }

        // The contains check keeps each activity in the list only once.
        if (!this.activities.contains(activity)) {
            this.activities.add(activity);
        }

        RenderManager.getInstance().onActivityCreated(activity);
        ActivityFilter.onCreated(activity);

        // The hook is posted rather than run inline during creation.
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                hookWindowSession();
            }
        });

        AdhocLog.logLongError("RenderLifecycleCallback", "onActivityCreated -------- " + activity.getClass().getName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (ActivityFilter.isIgnored(activity)) {
            return;
        }

        // Removed from the list first, then hooks are released, and the view-count entry is
        // dropped last.
        this.activities.remove(activity);
        AdhocLog.logLongError("RenderLifecycleCallback", "onActivityDestroyed -------- " + activity.getClass().getName());
        ImageUtils2.getInstance().touchActivity(activity);
        RenderManager.getInstance().onActivityDestroyed(activity);

        if (FeatureSwitch.isRecyclerViewAvailable()) {
            RecyclerViewHooks.release(activity);
        }

        ActivityHooks.release(activity);
        ActivityCountRegistry.getInstance().remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (ActivityFilter.isIgnored(activity)) {
            return;
        }

        // The counter is incremented before the debug check, so the debug activity is counted too.
        this.pausedCount++;
        AdhocLog.logLongError("RenderLifecycleCallback", "onActivityPaused -------- " + activity.getClass().getName());
        // For the debug activity only the counter and log run: the current activity stays set and
        // the layout listener stays attached.
        if (!EditorUtils.isNotDebugActivity(activity)) return;

        RenderManager.getInstance().onActivityPaused(activity);
        Rendering.getInstance().clearCurrentActivity();

        stopLayoutListener();
        FloatWindowBridge.removeActivity(this.session, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (ActivityFilter.isIgnored(activity)) {
            return;
        }

        this.resumedCount++;

        AdhocLog.logLongError("RenderLifecycleCallback", "onActivityResumed -------- " + activity.getClass().getName());
        // The current activity and layout listener are set before the debug check, so the debug
        // activity gets both, but no window hook or floating-window entry.
        Rendering.getInstance().setCurrentActivity(activity);
        ActivityFilter.onResumed(activity);

        // Pending experiment config is applied before the layout listener starts, so the first
        // layout sees it.
        AutoExperimentConfig.getInstance().applyPending();

        this.startLayoutListener(activity);
        if (!EditorUtils.isNotDebugActivity(activity)) return;

        this.hookWindow(activity);

        RenderManager.getInstance().onActivityResumed(activity);
        FloatWindowBridge.addActivity(this.session, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (ActivityFilter.isIgnored(activity)) {
            return;
        }

        AdhocLog.logLongError("RenderLifecycleCallback", "onActivitySaveInstanceState -------- " + activity.getClass().getName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started events are logged without the ignore filter.
        AdhocLog.logLongError("RenderLifecycleCallback", "onActivityStarted -------- " + activity.getClass().getName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (ActivityFilter.isIgnored(activity)) {
            return;
        }

        AdhocLog.logLongError("RenderLifecycleCallback", "onActivityStopped -------- " + activity.getClass().getName());

        ActivityFilter.onStopped(activity);
        // The visibility check result is passed on as the foreground flag.
        boolean isAppInForeground = this.isActivityVisible(activity);
        RenderManager.getInstance().onActivityStopped(activity, isAppInForeground);
    }
}
