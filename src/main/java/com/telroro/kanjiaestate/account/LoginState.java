package com.telroro.kanjiaestate.account;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * The login state as the MVPArms screens ask for it, read through {@link LoginManager}; and
 * whether the lead-capture popups may show: to a user who is logged out or has not left a phone
 * number yet.
 */
public class LoginState {

    public static boolean isLogin() {
        return LoginManager.isLogin();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static LoginRes getUserInfo() {
        return LoginManager.getUserInfo();
    }

    public static LoginRes getUser() {
        return getUserInfo();
    }

    public static boolean needsLogin(String actionUrl) {
        return LoginManager.isNeedLogin(actionUrl);
    }

    /** Keeps the discount flags of a lead-capture reply (/v1/user/discount). */
    public static void saveFromResponse(BaseResponse<DiscountBean> response) {
        if (response != null && response.getData() != null) {
            ResponseBean<DiscountBean> bean = new ResponseBean<>();
            bean.code = response.getCode();
            bean.data = response.getData();
            LoginManager.saveDiscountParameter(bean);
        }
    }

    public static boolean hasNotLeftPhone() {
        return !LoginManager.isUp();
    }

    public static boolean isPopupEnabled() {
        return !isLogin() || hasNotLeftPhone();
    }

    public static boolean isPopEnabled() {
        return isPopupEnabled();
    }

    public static boolean isShuntEnabled() {
        return isPopupEnabled();
    }

    public static boolean canShowShuntPop() {
        return isPopupEnabled();
    }

    public static boolean canShowServantPop() {
        return isPopupEnabled();
    }

    public static boolean canShowSubscribePop() {
        return isPopupEnabled();
    }
}
