package com.telroro.kanjiaestate.login.request;

import android.content.Context;

import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.manager.LoginManager;

/**
 * One login asked for by a page (LoginBuilder.createRequest): its page and op type, then start()
 * logs the user in (or finds them logged in) and calls the listener back. getLoginType tells how
 * the phone came: LOGIN_TYPE_ACCOUNT when the user was logged in already, else the type set.
 */
public class LoginRequest {
    public static final int LOGIN_TYPE_ACCOUNT = 1;

    private final Context context;
    private int type;
    private String pageId = "";
    private String opType = "";
    private int loginType;
    private LoginCallbacks.LoginSuccessListener loginSuccessListener;

    public LoginRequest(Context context) {
        this.context = context;
    }

    public LoginRequest setType(int type) {
        this.type = type;
        return this;
    }

    /** The title, button text and cancelability of a one-key login: the login page has no place for them. */
    public LoginRequest setTitle(String title) {
        return this;
    }

    public LoginRequest setSubmitText(String submitText) {
        return this;
    }

    public LoginRequest setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public LoginRequest setOpType(String opType) {
        this.opType = opType;
        return this;
    }

    public LoginRequest setCancelable(boolean cancelable) {
        return this;
    }

    public LoginRequest setLoginSuccessListener(LoginCallbacks.LoginSuccessListener loginSuccessListener) {
        this.loginSuccessListener = loginSuccessListener;
        return this;
    }

    public int getLoginType() {
        return loginType;
    }

    public void start() {
        loginType = LoginManager.isLogin() ? LOGIN_TYPE_ACCOUNT : type;
        LoginManager.checkLogin(context, -1, 3, "", opType, pageId, requestCode -> {
            if (loginSuccessListener != null) {
                loginSuccessListener.onLoginSuccess();
            }
        });
    }
}
