package com.telroro.kanjiaestate.utils;

import com.fentenor.adhocsdk.AdhocTracker;

/**
 * A/B-test values of the app, read from the flags of the A/B-test SDK. Each experiment has one
 * value for the whole app; the page name tells which page asks. Variant "A" (or false) is the
 * default when the experiment has no flag for this client.
 */
public class ABTestHelper {

    private static final String DEFAULT_STYLE = "A";

    private static String style(String experiment) {
        return AdhocTracker.getFlag(experiment, DEFAULT_STYLE);
    }

    /**
     * 登录样式 A/B/C（login_mode）
     */
    public static String getLoginStyle(String pageName) {
        return style("login_mode");
    }

    /**
     * 首页登录弹出逻辑（login_eject_logic）
     */
    public static String getHomeLoginStyle(String pageName) {
        return style("login_eject_logic");
    }

    /**
     * 底部 tab 文案 A/B/C/D（tab_wenan）
     */
    public static String getHouseTabStyle(String pageName) {
        return style("tab_wenan");
    }

    /**
     * 楼盘详情页 A/B/C（project_details）
     */
    public static String getProjectDetails(String pageName) {
        return style("project_details");
    }

    /**
     * IM 找房券（IM）
     */
    public static String getIMCoupon(String pageName) {
        return style("IM");
    }

    /**
     * 楼盘详情优惠券样式
     */
    public static String getHouseDetailCoupon(String pageName) {
        return style("house_detail_coupon");
    }

    /**
     * 楼盘详情咨询券样式
     */
    public static String getHouseDetailAskCoupon(String pageName) {
        return style("house_detail_ask_coupon");
    }

    /**
     * 优惠弹窗登录样式
     */
    public static String getDiscountDialogLoginStyle(String pageName) {
        return style("discount_dialog_login");
    }

    /**
     * 优惠弹窗二次确认样式
     */
    public static String getDiscountDialogConfirmStyle(String pageName) {
        return style("discount_dialog_confirm");
    }

    /**
     * 首页弹层样式
     */
    public static String getTanCengStyle(String pageName) {
        return style("tanceng_style");
    }

    /**
     * 首页推荐卡片是否进详情
     */
    public static boolean getHomeRecommendDetial(String pageName) {
        return AdhocTracker.getFlag("home_recommend_detail", false);
    }

    /**
     * 帮我找房是否要验证码（help_find_room_code：A 要，B 不要）
     */
    public static boolean hasHelpFindRoomCode(String pageName) {
        return DEFAULT_STYLE.equals(style("help_find_room_code"));
    }
}
