package com.telroro.kanjiaestate.login;

import android.content.Context;

import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.manager.LoginManager;

/**
 * Opens the login page for a page (op type, login type) and calls the listener back once logged in.
 */
public class LoginBuilder {
    private final Context context;
    private String opType = "";
    private String pageName = "";
    private int loginType;
    private LoginCallbacks.LoginSuccessListener successListener;

    private LoginBuilder(Context context) {
        this.context = context;
    }

    public static LoginBuilder from(Context context) {
        return new LoginBuilder(context);
    }

    public static LoginBuilder with(Context context) {
        return new LoginBuilder(context);
    }

    public static LoginBuilder create(Context context, Context host) {
        return new LoginBuilder(context);
    }

    /** One-key login; where it is not available the login page opens as for {@link #create}. */
    public static LoginBuilder createOneKey(Context context) {
        return new LoginBuilder(context);
    }

    /** The one-key login's scene, title and button text: the login page has no place for them. */
    public LoginBuilder setScene(int scene) {
        return this;
    }

    public LoginBuilder setTitle(String title) {
        return this;
    }

    public LoginBuilder setButtonText(String buttonText) {
        return this;
    }

    public LoginBuilder setFromPage(String pageName) {
        return setPageName(pageName);
    }

    public LoginBuilder setLoginListener(LoginCallbacks.LoginSuccessListener successListener) {
        return setSuccessListener(successListener);
    }

    public LoginBuilder setOpType(String opType) {
        this.opType = opType;
        return this;
    }

    public LoginBuilder setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public LoginBuilder setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginBuilder setSuccessListener(LoginCallbacks.LoginSuccessListener successListener) {
        this.successListener = successListener;
        return this;
    }

    public void start() {
        LoginManager.checkLogin(context, -1, 3, "", opType, pageName, requestCode -> {
            if (successListener != null) {
                successListener.onLoginSuccess();
            }
        });
    }

    /** The login page takes no project; the project a login is for is kept by the page that asks. */
    public LoginBuilder setProjectId(String projectId) {
        return this;
    }

    /** The quick (one-key) login; where it is not available the login page opens as for {@link #create}. */
    public static LoginBuilder createQuick(Context context) {
        return new LoginBuilder(context);
    }

    /** A login asked for with its own title, button text and page (help-me-find B page). */
    public static com.telroro.kanjiaestate.login.request.LoginRequest createRequest(Context context) {
        return new com.telroro.kanjiaestate.login.request.LoginRequest(context);
    }

    public static com.telroro.kanjiaestate.login.request.LoginRequest create(Context context) {
        return createRequest(context);
    }
}
