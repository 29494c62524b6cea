package com.telroro.kanjiaestate.login.view.listener;

/**
 * What a page hears back from the login page.
 */
public interface LoginCallbacks {
    interface LoginSuccessListener {
        void onLoginSuccess();

        /** The login finished, whether or not through the page's own success path. */
        default void onLoginComplete() {
        }

        /** The login page closed. */
        default void onDismiss() {
        }

        /** The login failed. */
        default void onLoginFail() {
        }

        /** The login page closed without a login. */
        default void onLoginCancel() {
        }
    }
}
