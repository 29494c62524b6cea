package com.telroro.kanjiaestate.account;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * The login state as the MVPArms screens ask for it. The user and the flags are the ones
 * LoginManager keeps; a leave-phone popup is offered to a user who is logged out, or logged in
 * without having left a phone number yet (can_order).
 */
public final class LoginState {

    private LoginState() {
    }

    public static boolean isLogin() {
        return LoginManager.isLogin();
    }

    public static boolean isLoggedIn() {
        return LoginManager.isLogin();
    }

    public static LoginRes getUserInfo() {
        return LoginManager.getUserInfo();
    }

    public static LoginRes getUser() {
        return LoginManager.getUserInfo();
    }

    public static boolean needsLogin(String actionUrl) {
        return LoginManager.isNeedLogin(actionUrl);
    }

    /**
     * Keeps the discount flags of a leave-phone reply, as LoginManager.saveDiscountParameter does
     * for the old stack's replies.
     */
    public static void saveFromResponse(BaseResponse<DiscountBean> response) {
        ResponseBean<DiscountBean> bean = new ResponseBean<>();
        bean.data = response.getData();
        LoginManager.saveDiscountParameter(bean);
    }

    public static boolean hasNotLeftPhone() {
        return LoginManager.isCanOrder();
    }

    public static boolean isPopEnabled() {
        return mayOfferLeavePhone();
    }

    public static boolean isPopupEnabled() {
        return mayOfferLeavePhone();
    }

    public static boolean isShuntEnabled() {
        return mayOfferLeavePhone();
    }

    public static boolean canShowShuntPop() {
        return mayOfferLeavePhone();
    }

    public static boolean canShowServantPop() {
        return mayOfferLeavePhone();
    }

    public static boolean canShowSubscribePop() {
        return mayOfferLeavePhone();
    }

    private static boolean mayOfferLeavePhone() {
        return !LoginManager.isLogin() || LoginManager.isCanOrder();
    }
}
