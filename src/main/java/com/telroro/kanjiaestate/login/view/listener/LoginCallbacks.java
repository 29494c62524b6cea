package com.telroro.kanjiaestate.login.view.listener;

/**
 * What a page hears back from the login page.
 */
public interface LoginCallbacks {
    interface LoginSuccessListener {
        void onLoginSuccess();
    }
}
