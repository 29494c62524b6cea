package com.telroro.kanjiaestate.utils;

import com.fentenor.adhocsdk.AdhocTracker;

/**
 * A/B-test groups of the MVPArms screens, read from the A/B-test SDK's flags: a page's own
 * experiment is named after the page, the others after what they vary. "A" is the default group.
 */
public class AbTestUtils {

    private static final String DEFAULT_GROUP = "A";

    private static String flag(String experiment) {
        return AdhocTracker.getFlag(experiment, DEFAULT_GROUP);
    }

    /** The page's experiment group. */
    public static String getGroup(String pageName) {
        return flag(pageName);
    }

    public static String getTestGroup(String pageName) {
        return getGroup(pageName);
    }

    public static String getValue(String pageName) {
        return getGroup(pageName);
    }

    public static String getAbTestValue(String pageName) {
        return getGroup(pageName);
    }

    /** 登录样式 (login_mode), as {@link ABTestHelper#getLoginStyle}. */
    public static String getLoginStyle(String pageName) {
        return ABTestHelper.getLoginStyle(pageName);
    }

    public static String getPopupStyle(String pageName) {
        return flag("popup_style");
    }

    public static String getQuestionStyle(String pageName) {
        return flag("question_style");
    }

    public static String getLeavePhoneScheme(String pageName) {
        return flag("leave_phone_scheme");
    }

    /** The house list's build: "" (the default) the A list, any other group the B list. */
    public static String getHouseListScheme(String pageName) {
        return AdhocTracker.getFlag("house_list_scheme", "");
    }

    public static String getBackRecommendStyle(String pageName) {
        return flag("back_recommend_style");
    }
}
