package com.fentenor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events with their listeners.
 */
public class EventEmitter {

    public interface Callback {
        void call(Object... args);
    }

    private final Map<String, List<Callback>> callbacks = new HashMap<>();

    public synchronized EventEmitter on(String event, Callback callback) {
        List<Callback> list = callbacks.get(event);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(event, list);
        }
        list.add(callback);
        return this;
    }

    /**
     * Calls the listeners of the event, in the order they were added.
     */
    public EventEmitter fire(String event, Object... args) {
        List<Callback> list;
        synchronized (this) {
            list = callbacks.containsKey(event) ? new ArrayList<>(callbacks.get(event)) : new ArrayList<Callback>();
        }
        for (Callback callback : list) {
            callback.call(args);
        }
        return this;
    }

    public synchronized EventEmitter removeListeners() {
        callbacks.clear();
        return this;
    }
}
