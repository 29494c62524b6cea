package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹出窗助手 A端: under style A each home popup (by its id) shows once a day. The ids shown today
 * are kept as JSON in SPUtils; a new day starts an empty list (TancenHelperB holds the B rules).
 */
public class TancengHelper {
    private static final String KEY_JSON = "TANCENG_A_JSON";
    private static final String KEY_DAY = "TANCENG_A_DAY";

    private TancengHelper() {
    }

    private static class Holder {
        private static final TancengHelper INSTANCE = new TancengHelper();
    }

    public static TancengHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * "A" when the style is A or not set, else the style as given.
     */
    public String checkTancengStyle(String style) {
        return TextUtils.isEmpty(style) ? "A" : style;
    }

    public boolean isShowA(String id) {
        return id != null && !getShown().containsKey(id);
    }

    public void putToSP(String id) {
        if (id == null) {
            return;
        }
        Map<String, Integer> shown = getShown();
        shown.put(id, 1);
        SPUtils.put(BaseApplication.getInstance(), KEY_JSON, new Gson().toJson(shown));
        SPUtils.put(BaseApplication.getInstance(), KEY_DAY, DateUtils.getNowDate());
    }

    private Map<String, Integer> getShown() {
        String day = (String) SPUtils.get(BaseApplication.getInstance(), KEY_DAY, "");
        String json = (String) SPUtils.get(BaseApplication.getInstance(), KEY_JSON, "");
        if (!DateUtils.getNowDate().equals(day) || TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        Map<String, Integer> map = new Gson().fromJson(json, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }
}
