/*
 * Holds the status codes that server replies are checked against and the base address of each
 * server environment. APP_DOMAIN holds the same address as DEV.
 */
package com.telroro.kanjiaestate.api;

public interface Api {
    int RESPONSE_CODE_SUCCESS = 0;
    int RESPONSE_CODE_TOKEN_EXPIRE = 1006;
    int RESPONSE_CODE_NOT_LOGIN = 1107;
    int RESPONSE_CODE_LEAVE_PHONE = 7001;
    String DEV = "http://testapp.example/";
    String DEV6="http://test6app.example/";
    String RELEASE = "https://apiapp.example/";
    String SANDBOX = "http://sandboxapp.example/";
    String APP_DOMAIN = "http://testapp.example/";
}
