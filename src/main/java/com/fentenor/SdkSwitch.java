package com.fentenor;

/**
 * The SDK's visual part can be switched off with the preference "adhoc_sdk_disabled".
 */
public class SdkSwitch {
    public static boolean isEnabled() {
        return !SharedPrefsStore.getBoolean("adhoc_sdk_disabled");
    }
}
