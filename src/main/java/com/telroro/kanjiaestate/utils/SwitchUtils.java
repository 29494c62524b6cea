package com.telroro.kanjiaestate.utils;

/**
 * The on/off switches of the start-up config, stored as "1" (on) or anything else (off).
 */
public final class SwitchUtils {
    private SwitchUtils() {
    }

    public static boolean isOpen(String value) {
        return "1".equals(value);
    }
}
