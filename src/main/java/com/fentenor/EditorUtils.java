/*
 * Static helpers that wire the visual editor into the app. initEditor builds one
 * RenderLifecycleCallbacks, gives it to Rendering and registers it for activity lifecycle events.
 * refreshData reads a config JSON, loads the stored auto-visual flags in the background and,
 * unless editor mode is on, turns on auto refresh. A volatile flag records editor mode and can be
 * mirrored to EditorController. initVisualization attaches a new Dispatcher to EditorController.
 */
package com.fentenor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public class EditorUtils {

    /**
     * Volatile so a value written by setEditorEnabled is seen by readers on other threads without
     * locking.
     */
    private static volatile boolean editorEnabled = false;

    public static void initEditor(Context application) {

        // Activity lifecycle callbacks only exist from API level 14, so on older devices nothing
        // is registered.
        if (Build.VERSION.SDK_INT < 14) {
            AdhocLog.logWarning("设备的SDKlevel不支持可视化编辑版本");
            return;
        }
        // The same callbacks object goes to both Rendering and the Application, so rendering and
        // activity tracking share one instance.
        RenderLifecycleCallbacks renderLifecycleCallbacks = new RenderLifecycleCallbacks(
                FloatWindowBridge.createManager(application));
        Rendering.getInstance().setLifecycleCallbacks(renderLifecycleCallbacks);
        ((Application) application.getApplicationContext()).registerActivityLifecycleCallbacks(renderLifecycleCallbacks);//监控Activity周期
    }

    public static void refreshData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        boolean isHasAutoExp = jsonObject.optBoolean("adhoc_has_auto_experiment");
        if (isHasAutoExp) {
            // The stored flags are loaded on the TaskExecutor, off the caller's thread; any
            // Throwable is caught and logged, so a bad stored value never reaches the caller.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ABTestManager.load(SharedPrefsStore.getString("adhoc_abtest_flags_auto_visual"));
                    } catch (Throwable e) {
                        AdhocLog.logError(e);
                    }
                }
            });
        }
        boolean isAutoRefresh = AutoExperimentConfig.getInstance().isAutoRefresh();
        AdhocLog.logLongError("EditorUtils", "refreshData -------- isHasAutoExp = " + isHasAutoExp);
        AdhocLog.logLongError("EditorUtils", "refreshData -------- isAutoRefresh = " + isAutoRefresh);

        // While editor mode is on, auto refresh is left untouched; otherwise a true flag turns it
        // on, and a false flag never turns it off.
        if (isEditorEnabled()) {
            return;
        }

        if (isHasAutoExp) {
            AutoExperimentConfig.getInstance().setAutoRefresh(true);
        }
    }

    /**
     * 编辑模式状态： true-启动 false-默认状态-关闭
     */
    public static void setEditorEnabled(boolean enabled, boolean updateFloatingWindow) {
        // With updateFloatingWindow false, only this flag changes and EditorController keeps its
        // current state.
        editorEnabled = enabled;
        if (updateFloatingWindow) {
            EditorController.getInstance().setEnabled(enabled);
        }
    }

    public static boolean isEditorEnabled() {
        return editorEnabled;
    }

    public static boolean isNotDebugActivity(Activity activity) {
        // This is an exact match on the class name, so a subclass of that activity still counts as
        // not the debug activity.
        return !activity.getClass().getName().equals("com.fentenor.editor.testernew.AdhocDebugActivity");
    }

    public static void initVisualization() {
        if (Build.VERSION.SDK_INT >= 14) {
            Rendering.getInstance().checkSdkSupport();
            AdhocLog.logLongError("Adhoctracker", "run: initVisualization end");
            AdhocLog.logLongError("test_", "initVisualization -------- ");
            Dispatcher dispatcher = new Dispatcher();
            EditorController.getInstance().setDispatcher(dispatcher);

        } else {
            AdhocLog.logWarning("ADHOC_SDK可视化编辑仅支持 Android SDK API level 14及以上,API level 14以下设备将不会加入试验");
        }
    }
}
