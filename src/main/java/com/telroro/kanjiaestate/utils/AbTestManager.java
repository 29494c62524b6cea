package com.telroro.kanjiaestate.utils;

import com.fentenor.adhocsdk.AdhocTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The home page's login A/B test: the group from the A/B-test SDK's flags ("A" by default) and how
 * often groups B and C may pop the login automatically (group B once, group C once a day).
 */
public class AbTestManager {

    private static final String DEFAULT_GROUP = "A";
    private static final String KEY_GROUP_B_SHOWN = "ab_login_group_b_shown";
    private static final String KEY_GROUP_C_DAY = "ab_login_group_c_day";
    private static final String KEY_LOGIN_POPUP_TIMES = "ab_login_popup_times";

    private static final AbTestManager INSTANCE = new AbTestManager();

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    /** The experiment's group, never null. */
    public String getGroup(String experiment) {
        String group = AdhocTracker.getFlag(experiment, DEFAULT_GROUP);
        return group == null ? DEFAULT_GROUP : group;
    }

    public boolean canShowGroupB() {
        return !(Boolean) SPUtils.getOrDefault(KEY_GROUP_B_SHOWN, Boolean.FALSE);
    }

    public void markGroupBShown() {
        SPUtils.put(KEY_GROUP_B_SHOWN, Boolean.TRUE);
    }

    public boolean canShowGroupC() {
        return !today().equals(SPUtils.getOrDefault(KEY_GROUP_C_DAY, ""));
    }

    public void markGroupCShown() {
        SPUtils.put(KEY_GROUP_C_DAY, today());
    }

    /** Counts the automatic login popups. */
    public void recordLoginPopup() {
        int times = (Integer) SPUtils.getOrDefault(KEY_LOGIN_POPUP_TIMES, Integer.valueOf(0));
        SPUtils.put(KEY_LOGIN_POPUP_TIMES, Integer.valueOf(times + 1));
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
