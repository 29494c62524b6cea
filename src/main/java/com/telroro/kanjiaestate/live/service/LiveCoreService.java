package com.telroro.kanjiaestate.live.service;

/**
 * The live-room call service; video calls are not part of this build, so no call is ever running.
 */
public final class LiveCoreService {
    public static boolean isRunning;

    private LiveCoreService() {
    }
}
