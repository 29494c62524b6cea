package com.telroro.kanjiaestate.sign.widget;

/**
 * Tells the page holding a lock-room picture what a tap led to.
 */
public interface LockRoomCallback {
    void onNotLoggedIn();

    void onOpenHouse();

    void onOpenSign();
}
