/*
 * Keeps a per-key counter of how often a dialog has been recorded, stores it as JSON in shared
 * preferences, and answers whether a key may still be shown. putToSp only works after getMap or
 * isShowB has created the map, and isShowB reloads the map from preferences on each call. Stored
 * counts are wiped once the date saved under open_dialog_next_day_for_config is at least one day
 * before today.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹出窗助手  B端
 */

public class TancenHelperB {

    private TancenHelperB() {
    }

    /**
     * The holder class is initialized only on the first getInstance call, which gives lazy
     * creation of the single instance that class loading makes thread-safe.
     */
    private static class TancenHolder {
       private final static TancenHelperB INSTANCE = new TancenHelperB();
    }
    public static TancenHelperB getInstance() {
        return TancenHolder.INSTANCE;
    }

    private HashMap<String, Integer> map;
    public Map<String, Integer> getMap() {
        if (map==null){
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * 存入map 并转换成json
     * 存入sp
     */
    public void putToSp(String key) {
        // Returns without saving when the map has not yet been created.
        if (key==null||map==null){
            return;
        }
        // A first record stores 0 and each later one adds 1, so recording key "a" three times
        // stores 0, then 1, then 2.
        if (map.size() > 0) {
            if (map.containsKey(key)) {
                Integer v = map.get(key);
                if (v != null) {
                    v += 1;
                    map.put(key, v);
                }
            } else {
                map.put(key, 0);
            }
        } else {
            //最原始的时候
            map.put(key, 0);
        }
        // The whole map is rewritten to preferences on every call.
        String result = GsonUtils.toJson(map);
        SPUtils.put(BaseApplication.getInstance(),"TANCENG_B_JSON",result);
    }

    /**
     * 从sp 中把json 转换出来变成map
     * @return
     */
    public Map<String, Integer> getOutSp() {
        String hashMapJSON = (String) SPUtils.get(BaseApplication.getInstance(),"TANCENG_B_JSON","");
        if (hashMapJSON==null||hashMapJSON.equals("")){
            return null;
        }
        return new Gson().fromJson(hashMapJSON, new TypeToken<HashMap<String, Integer>>() {}.getType());
    }

    /**
     * key 的判定
     * @param key
     * @return
     */
    public boolean isShowB(String key) {
        String nowDate = DateUtils.getNowDate();
        String open_dialog_next_day = (String) SPUtils.get(BaseApplication.getInstance(),
                "open_dialog_next_day_for_config", "");
        Map<String, Integer> outSp = getOutSp();
        if (!TextUtils.isEmpty(open_dialog_next_day)) {
            //碰到了第二天
            long days = DateUtils.daysOfTwo(DateUtils.stringToDate(open_dialog_next_day), DateUtils.stringToDate(nowDate));
            // The stored marker date is not updated here, so once it is a day or more in the past,
            // every call that day clears the counts again.
            if (days >= 1) {
                SPUtils.put(BaseApplication.getInstance(), "TANCENG_B_JSON", "");
                if (outSp!=null){
                    outSp.clear();
                }
                if (map!=null){
                    map.clear();
                }
            }
        }

        if (map==null){
            getMap();
        }
        if (outSp!=null&&outSp.size()>0){
            map.clear();
            map.putAll(outSp);
            if (map!=null&&map.size()>0) {
                if (map.containsKey(key)) {
                    Integer v = map.get(key);
                    // A key is shown while its count is missing or 0: after one putToSp it still
                    // shows, and after a second it no longer does.
                    return v == null || v <= 0;
                }
                return true;
            }
            return  true;
        }
        return  true;
    }



}
