package com.telroro.kanjiaestate.serviceprovider;

import com.telroro.kanjiaestate.account.LoginState;

/**
 * Whether the service-provider offers (popups, floating window, service window) may show: to a
 * user who is logged out or has not left a phone number yet, as {@link LoginState} decides.
 */
public class ServiceFlags {

    public static boolean canShowPopup() {
        return LoginState.isPopupEnabled();
    }

    public static boolean isServiceOpen() {
        return canShowPopup();
    }

    public static boolean isFloatWindowEnabled() {
        return canShowPopup();
    }

    public static boolean isShowServiceWindow() {
        return canShowPopup();
    }
}
