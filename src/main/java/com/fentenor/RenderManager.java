package com.fentenor;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Follows the activities for the renderer: renders a page when it resumes, keeps the changes
 * applied to each activity so they can be reverted, and drops them when it is destroyed.
 */
public class RenderManager {
    private static final RenderManager INSTANCE = new RenderManager();

    private final TaskStore taskStore = new TaskStore();
    private Dispatcher dispatcher;
    private int renderCount;

    public static RenderManager getInstance() {
        return INSTANCE;
    }

    /**
     * The changes applied to each activity, in the order they were applied.
     */
    public static class TaskStore {
        private final Map<Activity, List<RenderTask>> tasks = new WeakHashMap<>();

        public synchronized Map<Activity, List<RenderTask>> getAllTasks() {
            return tasks;
        }

        public synchronized List<RenderTask> getTasks(Activity activity) {
            return activity == null ? null : tasks.get(activity);
        }

        synchronized void add(Activity activity, RenderTask task) {
            List<RenderTask> list = tasks.get(activity);
            if (list == null) {
                list = new ArrayList<>();
                tasks.put(activity, list);
            }
            list.add(task);
        }

        synchronized void remove(Activity activity) {
            tasks.remove(activity);
        }
    }

    public TaskStore getTaskStore() {
        return taskStore;
    }

    public void addTask(Activity activity, RenderTask task) {
        if (activity != null) {
            taskStore.add(activity, task);
        }
    }

    public void bindDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Nothing is rendered while no visual experiment is in force and the editor is off.
     */
    public boolean isRenderBlocked() {
        return !AutoExperimentConfig.getInstance().hasExperiments() && !EditorUtils.isEditorEnabled();
    }

    /**
     * Mode 2 (refresh): the stored configuration is read again and the page rendered with it.
     */
    public void applyMode(int mode) {
        if (mode == 2) {
            AutoExperimentConfig.getInstance().refresh();
        }
        Rendering.getInstance().renderNow();
    }

    public void notifyRendered() {
        renderCount++;
    }

    /**
     * Keeps how many renders this run made, read back by the next run as its tracked count.
     */
    public void refreshScreen() {
        SharedPrefsStore.setInt("tracked_view_count", renderCount);
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                Rendering.getInstance().renderWhenIdle();
            }
        });
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity, boolean isAppInForeground) {
        if (!isAppInForeground) {
            refreshScreen();
        }
    }

    public void onActivityDestroyed(Activity activity) {
        taskStore.remove(activity);
    }
}
