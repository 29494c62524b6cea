/*
 * Gates actions behind a login check and keeps the signed-in user's profile and discount and
 * coupon flags in SPUtils preferences. Every checkLogin overload ends in the six-argument version.
 * When a user id is stored, the listener is called at once with the request code. Otherwise the
 * listener is held in a static field and the login page opens with a HomeActivity intent; the
 * pending listener and request code are then read back through abtainListener and getRequestCode.
 * Both save methods write the same keys, then refresh statistics, register TeaAgent and post a
 * "login_finish" event.
 */
package com.telroro.kanjiaestate.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.app.init.TeaAgentInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {

    /**
     * Only one pending listener exists at a time. A second checkLogin made while logged out
     * replaces it, and removeCallback drops it.
     */
    public static OnLoginListener sLoginListener;

    /**
     * -1 means the caller gave no request code. It is overwritten on every call to the core
     * checkLogin, whether or not the user is logged in.
     */
    private static int mRequestCode = -1;


    /**
     * Extra keys put on the HomeActivity intent that is handed to the login page.
     */
    public static final String INTENT_KEY_OPS_TYPE = "ops_type";
    public static final String INTENT_KEY_SERVER_OP_TYPE = "server_op_type";
    public static final String INTENT_KEY_PROJECT_ID = "project_id";

    /**
     * Passes request code -1 and no intent, so the core method builds the default intent with ops
     * type 3.
     */
    public static void checkLogin(Context context, String nearby_source, OnLoginListener loginListener) {
        checkLogin(context, -1, nearby_source, loginListener);
    }

    public static void checkLogin(Context context, int requestCode, String nearby_source, OnLoginListener loginListener) {
        checkLogin(context, requestCode, (Intent) null, nearby_source, loginListener);
    }

    /**
     * Builds a HomeActivity intent with entrance 1 and the caller's entrance, project id and
     * server op type. It always passes request code -1, whatever the caller needs.
     */
    public static void checkLogin(Context context, int callEntrance, String serverOpType, String projectId, String nearby_source, OnLoginListener loginListener) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("bundle_home_entrance", 1);
        intent.putExtra(INTENT_KEY_OPS_TYPE, callEntrance);
        intent.putExtra(INTENT_KEY_PROJECT_ID, projectId);
        intent.putExtra(INTENT_KEY_SERVER_OP_TYPE, serverOpType);
        checkLogin(context, -1, intent, nearby_source, loginListener);
    }

    public static void checkLogin(Context context, int requestCode, Intent intent, String nearby_source, OnLoginListener loginListener) {
        checkLogin(context, requestCode, intent, nearby_source, loginListener, null);
    }

    /**
     * The only overload that passes a page source; the intent is null, so the default intent is
     * used.
     */
    public static void checkLogin(Context context, String pageSource, String nearby_source, OnLoginListener loginListener) {
        checkLogin(context, -1, (Intent) null, nearby_source, loginListener, pageSource);
    }

    /**
     * Core path that every other overload reaches. It checks the stored user id, then either calls
     * back at once or parks the listener and opens the login page.
     */
    public static void checkLogin(Context context, int requestCode, Intent intent, String nearby_source,
                                  OnLoginListener loginListener, String pageSource) {
        mRequestCode = requestCode;
        if (isLogin()) {
            if (loginListener != null) {
                // A null listener is allowed. In that case a logged-in user gets no callback at
                // all.
                loginListener.onLoginComplete(requestCode);
            }
        } else {
            sLoginListener = loginListener;
            // A caller-supplied intent is used as given; only a null one gets the default extras,
            // which are entrance 1 and ops type 3.
            if (intent == null) {
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("bundle_home_entrance", 1);
                intent.putExtra(INTENT_KEY_OPS_TYPE, 3);
            }
            // The request code and both source strings go to FragmentUtils.loginPage unchanged.
            FragmentUtils.loginPage(context, intent, requestCode, pageSource, nearby_source);
        }
    }

    /**
     * Unlike the other overload that takes a project id, this one forwards the caller's request
     * code.
     */
    public static void checkLogin(Context context, int requestCode, int callEntrance, String projectId, String serverType, String nearby_source, OnLoginListener loginListener) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("bundle_home_entrance", 1);
        intent.putExtra(INTENT_KEY_OPS_TYPE, callEntrance);
        intent.putExtra(INTENT_KEY_PROJECT_ID, projectId);
        intent.putExtra(INTENT_KEY_SERVER_OP_TYPE, serverType);
        checkLogin(context, requestCode, intent, nearby_source, loginListener);
    }

    /**
     * Login state depends only on USER_ID. A missing or empty value reads as logged out, and the
     * access token is not checked.
     */
    public static boolean isLogin() {
        String user_id = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.USER_ID, "");
        return !TextUtils.isEmpty(user_id);
    }

    public static OnLoginListener abtainListener() {
        return sLoginListener;
    }

    public static int getRequestCode() {
        return mRequestCode;
    }

    /**
     * Clears the parked listener so it is not called after its owner is gone.
     */
    public static void removeCallback() {
        if (sLoginListener != null) {
            sLoginListener = null;
        }
    }

    /**
     * 获取SharedPreferences数据
     */
    public static LoginRes getUserInfo() {
        // Builds a LoginRes from preferences. Missing values fall back to sex 1, no_disturb 1,
        // CAN_ORDER 0 and coupons 0. IS_FLASH_LOGIN, TANCENG and IS_UP are not read, so those
        // fields keep their LoginRes defaults.
        LoginRes res = new LoginRes();
        res.access_token = (String) SPUtils.get(SPUtils.ACCESS_TOKEN);
        res.avatar = (String) SPUtils.get(SPUtils.USER_AVATAR);
        res.user_id = (String) SPUtils.get(SPUtils.USER_ID);
        res.nickname = (String) SPUtils.get(SPUtils.USER_NICK_NAME);
        res.mobile = (String) SPUtils.get(SPUtils.USER_MOBILE);
        res.sex = (int) SPUtils.get(SPUtils.USER_SEX, 1);
        res.no_disturb = (int) SPUtils.get(SPUtils.USER_NO_DISTURB, 1);
        res.unionid = (String) SPUtils.get(SPUtils.USER_UNIONID);
        res.setIsDiscount((int) SPUtils.get(SPUtils.CAN_ORDER, 0));
        // The coupon values are read as Integer objects, matching the casts in isJdCoupon and
        // isDiDiCoupon.
        res.setIsCoupon((Integer) SPUtils.get("is_coupon", 0));
        res.setDidiCoupon((Integer) SPUtils.get("didi_coupon", 0));
        return res;
    }

    public static void clearUserInfo() {
        // Overwrites every key saveUser writes with the field values of a fresh LoginRes. It also
        // refreshes statistics and posts "login_finish", just as a login does.
        saveUser(new LoginRes());
    }

    /**
     * Writes fourteen keys through putLoginData, not SPUtils.put. saveUserInfo writes the same key
     * set from a LoginEntity instead.
     */
    public static void saveUser(LoginRes loginRes) {
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN, loginRes.access_token);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_ID, loginRes.user_id);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_NICK_NAME, loginRes.nickname);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_MOBILE, loginRes.mobile);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_AVATAR, loginRes.avatar);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_SEX, loginRes.sex);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_UNIONID, loginRes.unionid);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_NO_DISTURB, loginRes.no_disturb);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.CAN_ORDER, loginRes.getIsDiscount());
        SPUtils.putLoginData(BaseApplication.getInstance(), "is_coupon", loginRes.getIsCoupon());
        SPUtils.putLoginData(BaseApplication.getInstance(), "didi_coupon", loginRes.getDidiCoupon());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.IS_FLASH_LOGIN, loginRes.isFlashLogin);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.TANCENG, loginRes.tanceng);
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.IS_UP, loginRes.getIsUp());


        // These calls run after every preference write, so anything they read from preferences
        // already holds the new user's data.
        StatisticInit.refreshSuperProperties();
        TeaAgentInit.register(true);

        // Subscribers get "login_finish" only after all values are stored.
        EventBus.getDefault().post(new EventBusBean("login_finish"));
    }

    /**
     * Mirrors saveUser key for key and keeps the same order: preferences first, then statistics,
     * TeaAgent and the event.
     */
    public static void saveUserInfo(LoginEntity entity) {
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN, entity.getAccessToken());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_ID, entity.getUserId());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_NICK_NAME, entity.getNickname());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_MOBILE, entity.getMobile());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_AVATAR, entity.getAvatar());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_SEX, entity.getSex());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_UNIONID, entity.getUnionid());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.USER_NO_DISTURB, entity.getNoDisturb());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.CAN_ORDER, entity.getCanOrder());
        SPUtils.putLoginData(BaseApplication.getInstance(), "is_coupon", entity.getIsCoupon());
        SPUtils.putLoginData(BaseApplication.getInstance(), "didi_coupon", entity.getDidiCoupon());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.IS_FLASH_LOGIN, entity.getIsFlashLogin());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.TANCENG, entity.getTanceng());
        SPUtils.putLoginData(BaseApplication.getInstance(), SPUtils.IS_UP, entity.getIsUp());

        StatisticInit.refreshSuperProperties();
        TeaAgentInit.register(true);

        EventBus.getDefault().post(new EventBusBean("login_finish"));
    }

    /**
     * Updates only the four discount and coupon flags, through SPUtils.put. responseBean and its
     * data must be non-null or this throws.
     */
    public static void saveDiscountParameter(ResponseBean<DiscountBean> responseBean) {
        SPUtils.put(BaseApplication.getInstance(), SPUtils.CAN_ORDER, responseBean.data.can_order);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.IS_UP, responseBean.data.getIsUp());
        SPUtils.put(BaseApplication.getInstance(), "is_coupon", responseBean.data.getIsCoupon());
        SPUtils.put(BaseApplication.getInstance(), "didi_coupon", responseBean.data.getDidiCoupon());
    }

    public static int getUserNoDisturb() {
        // Do-not-disturb defaults to 1 when never saved, the same default getUserInfo uses.
        return (int) SPUtils.get(BaseApplication.getInstance(), SPUtils.USER_NO_DISTURB, 1);
    }

    public static void saveNoDisturb(int noDisturb) {
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_NO_DISTURB, noDisturb);
    }

    //用户是否享受优惠下单
    public static boolean isCanOrder() {
        // True only when the stored CAN_ORDER is exactly 1; an unsaved value (default 0) gives
        // false.
        return (int) SPUtils.get(SPUtils.CAN_ORDER, 0) == 1;
    }

    public static boolean isUp() {
        // The default is 2, so a value that was never saved reads as false.
        return (int) SPUtils.get(SPUtils.IS_UP, 2) == 1;
    }

    //是否获取京东商城优惠券
    public static boolean isJdCoupon() {
        // True only for the stored value 2; the default 0, or 1, gives false.
        return ((Integer) SPUtils.get("is_coupon", 0)) == 2;
    }

    //是否获取滴滴优惠券
    public static boolean isDiDiCoupon() {
        return ((Integer) SPUtils.get("didi_coupon", 0)) == 2;
    }

    /**
     * Delegates to PageSkipUtils, which decides from the action URL alone.
     */
    public static boolean isNeedLogin(String actionUrl) {
        return PageSkipUtils.isNeedLogin(actionUrl);
    }


    public static void loginOut(Context context) {

    }
}
