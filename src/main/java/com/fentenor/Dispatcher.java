package com.fentenor;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 渲染事件分发类
 */
public class Dispatcher {
    private Handler handler;

    public Dispatcher() {
        // The handler runs on the main looper, so every message is handled on the UI thread
        // whatever thread sends it.
        handler = new DispatcherHandler(this);
    }

    public void triggerRender() {
        Message msg = handler.obtainMessage(1009);
        handler.sendMessage(msg);
    }

    public void scheduleRender(int mode) {
        // 去掉尚未处理的同类消息，只保留最后一次
        handler.removeMessages(1006);
        // Calls less than 100 ms apart collapse into one applyMode carrying the last mode.
        handler.sendMessageDelayed(handler.obtainMessage(1006, mode, 0), 100L);
    }

    public void refresh() {
        // Refresh goes through the same debounce with mode 2.
        scheduleRender(2);
    }

    /**
     * Named handler thread at priority 0.
     */
    public static class DispatcherThread extends HandlerThread {
        public DispatcherThread() {
            super("Adhoc-Dispatcher", 0);
        }
    }

    static class DispatcherHandler extends Handler {
        Dispatcher owner;
        public DispatcherHandler(Dispatcher dispatcher) {
            super(Looper.getMainLooper());
            this.owner = dispatcher;
        }

        /**
         * Order: render every stored task list, clear the returned map, refresh the config, then
         * render the current activity with an empty JSONObject rather than null.
         */
        void renderAll() {
            Map<Activity, List<RenderTask>> tasksMap = RenderManager.getInstance().getTaskStore().getAllTasks();
            if (tasksMap == null) {
                return;
            }

            RenderNormalView renderer = new RenderNormalView();
            for (List<RenderTask> task : tasksMap.values()) {
                renderer.render(task);
            }

            tasksMap.clear();

            AutoExperimentConfig.getInstance().refresh();
            Rendering.getInstance().renderActivity(new JSONObject());
        }

        void applyMode(int mode) {
            RenderManager.getInstance().applyMode(mode);
        }

        void handleRenderMessage(Message msg) {
            this.performRender(msg, false);
        }

        /**
         * A null msg.obj re-renders the current activity; any other obj must be a JSONObject or
         * the cast throws. Both 1001 and 1004 end up here.
         */
        void performRender(Message msg, boolean changeActivity) {
            AdhocLog.logLongError("Dispatcher", "performRenderActivity -------- Render change = " + msg.obj);

            if (msg.obj == null) {
                Rendering.getInstance().renderCurrent();
            } else {
                JSONObject jsonObject = (JSONObject) msg.obj;
                Rendering.getInstance().renderActivity(jsonObject);
            }
        }

        void performReset(Message msg) {
            Activity activity = Rendering.getInstance().getCurrentActivity();
            List<RenderTask> tasks = RenderManager.getInstance().getTaskStore().getTasks(activity);

            AdhocLog.logLongError("Dispatcher", "performNewRenderReset -------- " + (tasks == null));
            // No tasks for the current activity means nothing is rendered.
            if (tasks == null) {
                return;
            }

            new RenderNormalView().render(tasks);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AdhocLog.logLongInfo("Dispatcher", "handleMessage msg.what " + msg.what);

            switch (msg.what) {
                case 1000:
                    Rendering.getInstance().checkSdkSupport();
                    break;
                case 1001:
                    this.handleRenderMessage(msg);
                    break;
                case 1003:
                    RenderManager.getInstance().bindDispatcher(owner);
                    break;
                case 1004:
                    this.performRender(msg, true);
                    break;
                case 1006:
                    this.applyMode(msg.arg1);
                    break;
                case 1008:
                    this.performReset(msg);
                    break;
                case 1009:
                    this.renderAll();
                    break;
                // Unlisted message codes are ignored.
                default:
                    break;
            }
        }
    }
}
