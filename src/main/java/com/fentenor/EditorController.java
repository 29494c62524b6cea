package com.fentenor;

/**
 * The visual editor's state on this device: whether it is on, and the dispatcher that renders
 * again once the screen stops scrolling.
 */
public class EditorController {
    private static final EditorController INSTANCE = new EditorController();
    private volatile boolean active;
    private Dispatcher dispatcher;

    public static EditorController getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public void setEnabled(boolean enabled) {
        active = enabled;
    }

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void onScrollIdle() {
        if (dispatcher != null) {
            dispatcher.refresh();
        } else {
            MainThreadExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    Rendering.getInstance().renderWhenIdle();
                }
            });
        }
    }
}
