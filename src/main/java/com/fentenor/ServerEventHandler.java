package com.fentenor;

/**
 * Receives the editor server's events, as ServerConnection routes them.
 */
public interface ServerEventHandler {
    void loginSuccess(Object... args);

    void loginSuccessNoAuth(Object... args);

    void addNewVersion(Object... args);

    void loginFail(Object... args);

    void pictureOk(Object... args);

    void pictureReset(Object... args);

    void props(Object... args);

    void refresh(Object... args);

    void connectError(Object... args);

    void switchVersion(Object... args);

    void disconnect(Object... args);

    void error(Object... args);

    void delChanges(Object... args);

    void webDisconnect(Object... args);

    void kick(Object... args);

    void connectTimeout(Object... args);
}
