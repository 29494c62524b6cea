package com.telroro.kanjiaestate.housedetail.view.utils;

import java.util.HashMap;

/**
 * The properties of one tracked event, built in a chain.
 */
public class TrackParams extends HashMap<String, Object> {

    public TrackParams append(String key, Object value) {
        put(key, value);
        return this;
    }
}
