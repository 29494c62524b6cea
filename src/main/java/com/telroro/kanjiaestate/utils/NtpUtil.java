package com.telroro.kanjiaestate.utils;

/**
 * Difference between the server's clock and the device's, in milliseconds, added to
 * System.currentTimeMillis() where server time is needed. Until a sync sets it, the device's
 * clock is taken as right.
 */
public class NtpUtil {

    private static volatile long sTimeDif;

    /**
     * 同步时间: starts from the device clock (difference 0).
     */
    public static void initTimeDif() {
        sTimeDif = 0;
    }

    public static long getTimeDif() {
        return sTimeDif;
    }
}
