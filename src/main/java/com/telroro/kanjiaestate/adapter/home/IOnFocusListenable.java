package com.telroro.kanjiaestate.adapter.home;

/**
 * A tab page that wants MainActivity's window focus changes.
 */
public interface IOnFocusListenable {
    void onWindowFocusChanged(boolean hasFocus);
}
