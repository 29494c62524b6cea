package com.telroro.kanjiaestate.utils;

/**
 * Server time offset for the countdowns (server minus device clock, milliseconds).
 */
public class ServerTimeUtils {

    public static long getTimeDiff() {
        return NtpUtil.getTimeDif();
    }

    public static long getServerTimeOffset() {
        return NtpUtil.getTimeDif();
    }
}
