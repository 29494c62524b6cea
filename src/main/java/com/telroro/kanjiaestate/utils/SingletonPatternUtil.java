package com.telroro.kanjiaestate.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept in memory for the logged-in user; logging out clears them.
 */
public class SingletonPatternUtil {
    private final Map<String, Object> mValues = new HashMap<>();

    private SingletonPatternUtil() {
    }

    private static class Holder {
        private static final SingletonPatternUtil INSTANCE = new SingletonPatternUtil();
    }

    public static SingletonPatternUtil getInstance() {
        return Holder.INSTANCE;
    }

    public void clear() {
        mValues.clear();
    }
}
