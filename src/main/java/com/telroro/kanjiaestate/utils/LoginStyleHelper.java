package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * How often the home page sends a logged-out user to the login page, by the A/B login style:
 * style B at most once a day, style C at most three times in all; other styles follow the
 * server's flag (HomeNewFragment). Counts and the last time are kept in SPUtils.
 */
public class LoginStyleHelper {
    private static final String KEY_LAST_LOGIN_DAY = "login_style_last_day";
    private static final String KEY_COUNT_B = "login_style_b_count";
    private static final String KEY_COUNT_C = "login_style_c_count";
    private static final int MAX_COUNT_C = 3;

    private LoginStyleHelper() {
    }

    private static class Holder {
        private static final LoginStyleHelper INSTANCE = new LoginStyleHelper();
    }

    public static LoginStyleHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * "B" or "C" as given, every other value (empty included) is "A".
     */
    public String checkLoginStyle(String style) {
        if ("B".equals(style) || "C".equals(style)) {
            return style;
        }
        return "A";
    }

    /** B: not yet sent to the login page today. */
    public boolean showLoginBStyle() {
        String last = (String) SPUtils.get(BaseApplication.getInstance(), KEY_LAST_LOGIN_DAY, "");
        return TextUtils.isEmpty(last) || !last.equals(DateUtils.getNowDate());
    }

    /** C: sent fewer than three times so far. */
    public boolean showLoginCStyle() {
        return (int) SPUtils.get(BaseApplication.getInstance(), KEY_COUNT_C, 0) < MAX_COUNT_C;
    }

    public void putShowLoginTestBCount() {
        SPUtils.put(BaseApplication.getInstance(), KEY_COUNT_B, (int) SPUtils.get(BaseApplication.getInstance(), KEY_COUNT_B, 0) + 1);
    }

    public void putShowLoginTestCCount() {
        SPUtils.put(BaseApplication.getInstance(), KEY_COUNT_C, (int) SPUtils.get(BaseApplication.getInstance(), KEY_COUNT_C, 0) + 1);
    }

    /** Remembers today as the day the login page was last shown. */
    public void putLoginTime() {
        SPUtils.put(BaseApplication.getInstance(), KEY_LAST_LOGIN_DAY, DateUtils.getNowDate());
    }
}
