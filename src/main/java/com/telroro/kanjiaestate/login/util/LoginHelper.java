package com.telroro.kanjiaestate.login.util;

import com.telroro.kanjiaestate.manager.LoginManager;

/**
 * What the login page leaves behind: when it closes, the listener waiting for the login is
 * dropped, so a later login does not call back a page that asked long before.
 */
public class LoginHelper {

    public static void release() {
        LoginManager.removeCallback();
    }
}
