/*
 * Builds parameter maps for discount and login tracking events and sends each one through
 * Statistics.onEvent. Methods that take a DiscountBuilder use its page name as both fromPage and
 * toPage. The no-argument ones read the static ShanYanUtils.PAGE_NAME, so they report whatever
 * page that field holds at call time. The login-button events add an A/B test value from
 * ABTestHelper only when that page is p_home, and the string "-1" otherwise. Nothing is stored
 * between calls.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 打折相关的通用埋点工具类
 */
public class DiscountBuryPointUtils {

    /**
     * 点击二次确认弹框上的关闭按钮埋点
     */
    public static void buryPointSecondaryClose(DiscountBuilder discountBuilder) {
        // Close, confirm and cancel on the reconfirm dialog share the m_reconfirm module and
        // differ in event name and fromItem; cancel sends no fromItem at all.
        Statistics.onEvent("e_click_close", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", "m_reconfirm");
            put("fromItem", "i_close");
        }});
    }

    /**
     * 点击二次确认弹框上的确认按钮埋点
     */
    public static void buryPointSecondaryConfirm(DiscountBuilder discountBuilder) {
        Statistics.onEvent("e_click_confirm", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", "m_reconfirm");
            put("fromItem", "i_confirm");
        }});
    }

    /**
     * 点击打折弹框上的切换其他登录方式
     */
    public static void buryPointDialogChangeLogin(DiscountBuilder discountBuilder, String fromModule) {
        // fromModule comes from the caller, so one event covers several dialogs; toModule is
        // always the phone-input window.
        Statistics.onEvent("e_click_switch_number", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", fromModule);
            put("fromItem", "i_switch_login_way");
            put("toModule", "m_input_phone_window");
        }});
    }

    /**
     * 点击打折弹框上的取消按钮
     */
    public static void buryPointDialogCouponCancel(DiscountBuilder discountBuilder) {
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", "m_reconfirm");
        }});
    }

    /**
     * 闪验弹框曝光
     *
     * @param fromModule
     */
    public static void buryPointShanyanDialogExposure(DiscountBuilder discountBuilder, String fromModule) {
        // Same exposure event as the login windows below, but with the caller's module and the
        // builder's page instead of ShanYanUtils.PAGE_NAME.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", fromModule);
        }});
    }

    /**
     * 一键登录弹窗曝光
     */
    public static void buryPointOneKeyLoginDialogShow() {
        // The one-key window exposure and the login window exposure differ only in fromModule.
        Map<String, Object> epar = new HashMap<>();
        epar.put("fromModule", "m_onekey_login_window");
        epar.put("fromPage", ShanYanUtils.PAGE_NAME);
        epar.put("toPage", ShanYanUtils.PAGE_NAME);
        Statistics.onEvent("e_module_exposure", epar);
    }

    /**
     * 登录入口弹窗曝光
     */
    public static void buryPointLoginWindowShow() {
        Map<String, Object> epar = new HashMap<>();
        epar.put("fromModule", "m_user_login_window");
        epar.put("fromPage", ShanYanUtils.PAGE_NAME);
        epar.put("toPage", ShanYanUtils.PAGE_NAME);
        Statistics.onEvent("e_module_exposure", epar);
    }

    /**
     * 登录按钮
     *
     * @param loginState 登录结果
     */
    public static void buryPointLoginBt(int loginState) {
        Map<String, Object> epar = new HashMap<>();
        epar.put("fromItem", "i_confirm_login");
        epar.put("fromModule", "m_user_login_window");
        epar.put("fromPage", ShanYanUtils.PAGE_NAME);
        epar.put("toPage", ShanYanUtils.PAGE_NAME);
        epar.put("login_state", loginState);
        // Example: with PAGE_NAME p_home, abtest_value is the home login style for p_home; on any
        // other page it is the string "-1".
        if(ShanYanUtils.PAGE_NAME.equals("p_home")){
            epar.put("abtest_value", ABTestHelper.getHomeLoginStyle("p_home"));
        }else{
            epar.put("abtest_value", "-1");
        }
        Statistics.onEvent("e_click_confirm_login", epar);
    }

    /**
     * 一键登录弹窗登录按钮
     *
     * @param loginState 登录结果
     */
    public static void buryPointOneKeyWindowLoginBt(int loginState) {
        // Same keys and A/B rule as buryPointLoginBt; only fromModule differs, naming the one-key
        // window.
        Map<String, Object> epar = new HashMap<>();
        epar.put("fromItem", "i_confirm_login");
        epar.put("fromModule", "m_onekey_login_window");
        epar.put("fromPage", ShanYanUtils.PAGE_NAME);
        epar.put("toPage", ShanYanUtils.PAGE_NAME);
        epar.put("login_state", loginState);
        if(ShanYanUtils.PAGE_NAME.equals("p_home")){
            epar.put("abtest_value", ABTestHelper.getHomeLoginStyle("p_home"));
        }else{
            epar.put("abtest_value", "-1");
        }
        Statistics.onEvent("e_click_confirm_login", epar);
    }

    /**
     * 一键登录页面登录按钮
     *
     * @param loginState 登录结果
     */
    public static void buryPointOneKeyPageLogin(String abtestValue, int loginState) {
        Map<String, Object> epar = new HashMap<>();
        epar.put("fromItem", "i_confirm_login");//点击登录按钮控件标识埋点枚举
        // Pages are fixed to p_onekey_login here, yet the second A/B value, abtest_value1, still
        // follows ShanYanUtils.PAGE_NAME.
        epar.put("toModule", "m_user_login_window");//跳转生命周期所属模块标识埋点枚举
        epar.put("fromPage", "p_onekey_login");//当前生命周期所属页面
        epar.put("toPage", "p_onekey_login");//跳转生命周期所属页面
        epar.put("abtest_name", "login_mode");//当前ABTest名称
        epar.put("login_state", loginState);//登录结果
        epar.put("abtest_value", abtestValue);//ABTest分流值（字符串）
        epar.put("abtest_name1", "login_eject_logic");//当前ABTest名称
        if(ShanYanUtils.PAGE_NAME.equals("p_home")){
            epar.put("abtest_value1", ABTestHelper.getHomeLoginStyle("p_home"));
        }else{
            epar.put("abtest_value1", "-1");
        }
        Statistics.onEvent("e_click_confirm_login", epar);
    }

    /**
     * 一键登录弹窗切换手机号按钮
     */
    public static void buryPointWindowChangeLogin() {
        // Shares e_click_switch_number with buryPointPageChangeLogin and
        // buryPointDialogChangeLogin; fromItem and the module keys tell them apart.
        Map<String, Object> epar = new HashMap<>();
        epar.put("fromItem", "i_switch_number");//点击切换按钮控件标识埋点枚举
        epar.put("fromModule", "m_onekey_login_window");//当前生命周期所属模块标识埋点枚举
        epar.put("toModule", "m_login_window");//跳转生命周期所属模块标识埋点枚举
        epar.put("fromPage", ShanYanUtils.PAGE_NAME);//当前生命周期所属页面
        epar.put("toPage", ShanYanUtils.PAGE_NAME);//跳转生命周期所属页面
        Statistics.onEvent("e_click_switch_number", epar);
    }

    /**
     * 一键登录页面切换登录按钮
     */
    public static void buryPointPageChangeLogin() {
        // No module keys are sent; the page pair p_onekey_login to p_user_login is what identifies
        // this switch.
        Map<String, Object> epar = new HashMap<>();
        epar.put("fromItem", "i_switch_login_way");//点击切换按钮控件标识埋点枚举
        epar.put("fromPage", "p_onekey_login");//当前生命周期所属页面
        epar.put("toPage", "p_user_login");//跳转生命周期所属页面
        Statistics.onEvent("e_click_switch_number", epar);
    }


}
