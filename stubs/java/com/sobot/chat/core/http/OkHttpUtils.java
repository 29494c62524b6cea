// Stand-in for Sobot's OkHttpUtils: the stand-in makes no requests, so there is nothing to cancel.
package com.sobot.chat.core.http;

public class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public void cancelTag(Object tag) {
    }
}
