package com.telroro.kanjiaestate.listener;

/**
 * Called by LoginManager.checkLogin once the user is logged in: at once when already logged in,
 * else when the login page or dialog completes. The argument is checkLogin's request code.
 */
public interface OnLoginListener {

    void onLoginComplete(int requestCode);
}
