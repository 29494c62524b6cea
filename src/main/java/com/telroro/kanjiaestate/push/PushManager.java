package com.telroro.kanjiaestate.push;

import android.app.Activity;

import com.telroro.kanjiaestate.push.bean.PushMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the pages' push listeners by name and tells them when the device is registered for push.
 * The push service itself is not part of the app: binding registers at once.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final Map<String, PushListener> listeners = new LinkedHashMap<>();

    public interface PushListener {
        void onRegistered();

        void onMessageReceived(PushMessage pushMessage);

        void onNotificationClicked(PushMessage pushMessage);
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void register(String name, PushListener listener) {
        listeners.put(name, listener);
    }

    public void bind(Activity activity) {
        for (PushListener listener : listeners.values()) {
            listener.onRegistered();
        }
    }
}
