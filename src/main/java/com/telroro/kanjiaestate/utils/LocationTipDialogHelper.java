package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * When the home page may offer to switch to the located city: at most once a day, and never again
 * once the user has declined it (putCheckedResult(true)) until a switch is confirmed.
 */
public class LocationTipDialogHelper {
    private static final String KEY_LAST_ENTER_DAY = "location_tip_last_enter_day";
    private static final String KEY_PREVIOUS_ENTER_DAY = "location_tip_previous_enter_day";
    private static final String KEY_DECLINED = "location_tip_declined";
    private static final String KEY_SHOWN_DAY = "show_location_dialog_next_day";

    private LocationTipDialogHelper() {
    }

    private static class Holder {
        private static final LocationTipDialogHelper INSTANCE = new LocationTipDialogHelper();
    }

    public static LocationTipDialogHelper getInstance() {
        return Holder.INSTANCE;
    }

    /** Records today as the day the app was entered (the day before is kept). */
    public void putToSp() {
        String today = DateUtils.getNowDate();
        String last = (String) SPUtils.get(BaseApplication.getInstance(), KEY_LAST_ENTER_DAY, "");
        if (!today.equals(last)) {
            SPUtils.put(BaseApplication.getInstance(), KEY_PREVIOUS_ENTER_DAY, last);
            SPUtils.put(BaseApplication.getInstance(), KEY_LAST_ENTER_DAY, today);
        }
    }

    /** True when the tip may show: not declined, and not yet shown today. */
    public boolean getOutSp() {
        if ((boolean) SPUtils.get(BaseApplication.getInstance(), KEY_DECLINED, false)) {
            return false;
        }
        String shown = (String) SPUtils.get(BaseApplication.getInstance(), KEY_SHOWN_DAY, "");
        return TextUtils.isEmpty(shown) || !shown.equals(DateUtils.getNowDate());
    }

    /** true: the user declined the switch; false: the switch was confirmed. */
    public void putCheckedResult(boolean declined) {
        SPUtils.put(BaseApplication.getInstance(), KEY_DECLINED, declined);
    }
}
