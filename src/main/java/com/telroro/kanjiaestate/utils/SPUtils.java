/*
 * Static wrapper around one private SharedPreferences file, share_data, plus a separate CRASH file
 * for a crash counter. Writes dispatch on the value's runtime type among String, Integer, Boolean,
 * Float and Long, and reads pick the getter from the default's type, so a key must be read with a
 * default of the type it was written with. Every method taking a Context replaces null with the
 * application instance, and the convenience overloads all route to get(Context, …) or put(Context,
 * …). The rest of the class is key-name constants, some of them aliases of the same stored key.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.Map;

public class SPUtils {
    /**
     * Every read and write here uses this name in MODE_PRIVATE, except the crash counter, which
     * has its own file, and the put overload that opens it with the caller's mode.
     */
    public static final String FILE_NAME = "share_data";

    /**
     * 是否为第一次
     */
    public static String IS_FIRST = "is_fist" + DeviceUtils.getVersionName();

    /**
     * Registers on the same share_data file that put writes to, so the listener hears changes made
     * through this class. SharedPreferences does not hold a strong reference to the listener, so
     * the caller must keep it, and unregister must receive that same object.
     */
    public static void register(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        setting.registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregister(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        setting.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * @param object 仅包括String,Integer,Boolean,Float,Long
     */
    public static void put(Context context, String key, Object object) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();

        // A null object or any other type matches no branch, so an empty edit is applied and the
        // key keeps its old value; passing null does not remove the key.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value while the disk write may not have finished yet.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * 以指定模式写入
     *
     * @param mode 文件打开模式
     */
    public static void put(Context context, String key, Object object, int mode) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        // Opens share_data with the caller's mode; key and value handling is the same as in the
        // put above.
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, mode);
        SharedPreferences.Editor editor = setting.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * 登录数据写入
     */
    public static void putLoginData(Context context, String key, Object object) {
        // Same null-context fallback and type dispatch as put; only the final write step differs.
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        // 同步提交，确保保存成功
        editor.commit();
    }

    /**
     * @param defaultObject 仅包括String,Integer,Boolean,Float,Long
     */
    public static Object get(String key, Object defaultObject) {
        // Always reads through the application context.
        return get(BaseApplication.getInstance(), key, defaultObject);
    }

    /**
     * Defaults to the empty String, so this overload only suits String values; a key stored as
     * another type makes getString throw ClassCastException.
     */
    public static Object get(String key) {
        return get(key, "");
    }

    /**
     * @param defaultObject 仅包括String,Integer,Boolean,Float,Long
     */
    public static Object get(Context context, String key, Object defaultObject) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The default's runtime type picks the getter. For example, get(ctx, CITY_ID, "2") calls
        // getString and returns "2" when the key is absent, while a default of Integer 2 would
        // call getInt on the same key and throw ClassCastException if a String was stored there.
        if (defaultObject instanceof String) {
            return setting.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return setting.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return setting.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return setting.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return setting.getLong(key, (Long) defaultObject);
        }
        // A null default or an unsupported type such as Double ends up here and yields null
        // without reading the file.
        return null;
    }

    public static void put(String key, Object object) {
        put(BaseApplication.getInstance(), key, object);
    }

    /**
     * putValue, putString, getOrDefault, getValue and isTrue only forward their arguments to put,
     * get or getBoolean; getValue(key) therefore reads with an empty-String default.
     */
    public static void putValue(String key, Object object) {
        put(key, object);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void remove(String key) {
        remove(BaseApplication.getInstance(), key);
    }

    public static Object getOrDefault(String key, Object defaultObject) {
        return get(key, defaultObject);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    /**
     * A null defaultValue falls through to the last branch of get and returns null without reading
     * the stored value.
     */
    public static String getString(String key, String defaultValue) {
        return (String) get(key, defaultValue);
    }

    public static Object getValue(String key) {
        return get(key);
    }

    public static Object getValue(String key, Object defaultObject) {
        return get(key, defaultObject);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * defaultValue is boxed to Integer so get chooses getInt, and the result is unboxed back to
     * int; getBoolean below works the same way with Boolean.
     */
    public static int getInt(String key, int defaultValue) {
        return (int) get(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return (boolean) get(key, defaultValue);
    }

    public static boolean isTrue(String key) {
        return getBoolean(key);
    }

    /**
     * Key of the help-me-find conditions chosen in the current city.
     */
    public static String getKey() {
        // The suffix is the stored city id read with String default "2". With no city saved the
        // key is seek_house_condition_2, and each stored city id gives its own key.
        return "seek_house_condition_" + get(CITY_ID, "2");
    }

    /**
     * Returns the entries of share_data only; the crash counter in the CRASH file is not included.
     */
    public static Map<String, ?> getAll(Context context) {

        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return setting.getAll();
    }

    /**
     * Like put, this goes through apply, so reads see the removal at once while the disk write
     * happens later.
     */
    public static void remove(Context context, String key) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.remove(key);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        // Wipes every key in share_data, login data included, but not the crash counter, which
        // lives in the CRASH file.
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences setting = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.clear();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /* 闪退次数记录 */
    public static final String CRASH = "CRASH";
    /**
     * CRASH names the separate preferences file, and CRASH_TIMES is the int key inside it.
     */
    public static final String CRASH_TIMES = "CRASH_TIMES";

    /**
     * commit writes synchronously, so the count reaches disk before this method returns.
     */
    public static void setCrashTimes(int times) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(CRASH,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(CRASH_TIMES, times).commit();
    }

    /**
     * Returns 0 until setCrashTimes has stored a value.
     */
    public static int getCrashTimes() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(CRASH,
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CRASH_TIMES, 0);
    }

    public static final String RED_POINT_ON = "red_point_on";

    /* 登录相关内容 */
    public static String ACCESS_TOKEN = "access_token";
    public static String USER_NICK_NAME = "nickname";
    public static String USER_ID = "user_id";
    public static String USER_AVATAR = "avatar";
    public static String USER_MOBILE = "mobile";
    public static String USER_SEX = "sex";
    public static String USER_UNIONID = "unionid";
    public static String USER_NO_DISTURB = "no_disturb";
    /**
     * The login dialog stores the phone number here after a completed login; it is a separate
     * entry from USER_MOBILE and PHONE.
     */
    public static String USER_PHONE = "user_phone";
    public static String IS_FLASH_LOGIN = "is_flash_login";

    public static String CLIENT_AGENT = "client_agent";
    public static String INSTALL_ID = "install_id";
    public static final String UNIQUE_ID = "unique_id";
    public static String HOME_CONTENT = "home_content";
    public static String CURRENT_VERSION_CODE = "current_version_code";
    public static String BATTERY = "battery";
    public static String CONDITION = "condition";
    public static String PHONE = "phone";
    public static String SERVER_CODE = "server_code";
    /**
     * getKey reads this key with a String default, so the city id must be stored as a String.
     */
    public static String CITY_ID = "city_id";
    public static String CITY_NAME = "city_name";
    public static String CHNNEL_ID = "channel_id";
    public static String CHNNEL_NAME = "channel_name";

    public static String HOUSE_COMMENT = "house_comment";
    public static String COMPLAINT_PHONE = "complaint_phone";
    public static String FEEDBACK_PHONE = "feedback_phone";

    public static String TANCENG = "tanceng";

    public static String CAN_ORDER = "can_order";

    public static String IS_UP = "is_up";
    public static String SHOW_MAX = "show_max";

    public static String ADVICE_URL = "advice_url";
    public static String SEARCH_HISTORY = "search_history";

    /**
     * The stored key is banner_telroro, spelled differently from the constant name.
     */
    public static String BANNER_CANJIA = "banner_telroro";

    public static String HOME_HEADER_LIST = "home_header_list";

    public static String LAST_SHOW_TIPS = "last_show_tips";
    public static String USER_AVATAR_URL = "user_avatar_url";

    public static final String AB_TEST_VIDEO = "ab_test_video";
    public static final String AB_TEST_TYPE = "ab_test_type";
    public static final String CONNOISSEUR_ORDER_QUESTION = "connoisseur_order_question";
    public static final String PAY_INFO = "pay_info";
    public static final String PAY_INFO_NUM = "pay_info_num";
    // 华为推送的regId
    public static final String HUAWEI_REG_ID = "huawei_regid";
    // 极光推送的regId
    public static final String JPUSH_REG_ID = "jpush_regid";
    // 小米推送的regId
    public static final String XIAOMI_REG_ID = "xiaomi_regid";
    public static final String TANCENG_ID = "tanceng_id";

    public static final String SHOW_TANCENG_COUNT = "show_tanceng_count";

    public static final String HOME_TANCENG_STYLE = "home_tanceng_style";
    public static final String HOME_LOGINSTYLE = "home_loginstyle";
    public static final String SPLASH_VERSION = "splash_version";

    public static final String TANCENG_ID_TANCENGB = "tanceng_id_tancengb";
    /**
     * The stored key is upper case, and keys are case-sensitive, so a lower-case spelling would
     * name a different entry; LOCATIONTIPS_CHECKED below is the same.
     */
    public static final String TANCENG_B_JSON = "TANCENG_B_JSON";

    public static final String IS_SHOW_TWOLEVEL_TIP = "is_show_twolevel_tip";
    public static final String SCHEME_CONTENT = "scheme_content";
    public static String SHARE_CONTENT = "share_content";
    public static String SHARE_CHANNEL = "share_channel";
    public static String SHARE_HOUSE = "share_house";
    public static final String SAY_HI = "say_hi";
    public static final String ISFIRST_OPEN = "is_first_open";
    public static final String AUTO_PALY_VIDEO_MOBI = "auto_paly_video_mobi";
    public static final String HOME_EVENT_POP_ID = "home_event_pop_id";
    public static final String BUILDING_SUBSCRIBE_KEY = "building_subscribe";
    public static final String TELRORO_CUSTOMER_ID = "telroro_customer_id";
    public static final String DISTRICT_NAME = "district_name";

    public static String IM_CHAT_GROUP_ID = "im_chat_group_id";
    public static String IM_QUESTION_LIST = "im_question_list";

    /**
     * 报名弹窗的标题、内容和按钮文字
     */
    public static final String SURVEY_TITLE = "survey_title";
    public static final String SURVEY_CONTENT = "survey_content";
    public static final String SURVEY_BUTTON_LEFT = "survey_button_left";
    public static final String SURVEY_BUTTON_RIGHT = "survey_button_right";

    public static final String ABTEST_DISCOUNT_CONTENT = "abtest_discount_content";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    /**
     * The stored key is license_url, which differs from the constant's name, so a search for the
     * stored name leads here.
     */
    public static final String LOGIN_LICENES_URL = "license_url";
    public static final String LOGIN_SUCCESS_FLAG = "login_success_flag";
    public static final String DIDI_COUPON = "didi_coupon";
    public static String JD_CARD = "jd_card";
    public static final String LOCATIONTIPS_CHECKED = "LOCATIONTIPS_CHECKED";
    public static final String IS_COUPON = "is_coupon";
    public static final String OFFSET = "offset";
    public static final String INTELLIGENCE_STATION_TIMESTAMP = "intelligence_station_timestamp";
    public static final String INTELLIGENCE_REFRESH_TIMESTAMP = "intelligence_refresh_timestamp";
    public static final String OPEN_LOGIN_PAGE_FIRST = "open_login_page_first";
    public static final String LOGIN_TIMES = "login_times";
    /**
     * The stored key is open_dialog_next_day_for_config, not a spelling of the constant's name.
     */
    public static final String SHOW_DIALOG_NEXT_DAY = "open_dialog_next_day_for_config";
    public static final String SHOW_LOCATION_DIALOG_NEXT_DAY = "show_location_dialog_next_day";
    public static final String CITY_COORDINATE = "city_coordinate";
    public static final String LOCATION_CITY_NAME = "location_city_name";
    public static final String LOCATION_SUCCESS_OR_FAIL = "location_success_or_fail";
    public static final String IS_FIRST_OPEN_LOCATIONTIPS_DIALOG = "is_first_open_locationtips_dialog";
    /**
     * The stored key is the shorter is_close_window.
     */
    public static final String IS_CLOSE_LEAVE_PHONE_WINDOW = "is_close_window";
    public static final String CITY_IS_SAME = "city_is_same";
    public static final String TIP_INTEEL_COUNT = "tip_intelli_count";
    public static final String INTELLIGENCE_STATION_RED_POINT_NUMBER = "intelligence_station_red_point_number_";
    public static final String TANCENG_INFO = "tanceng_info";
    public static final String INTELLIGENCE_STATION_VIDEO_RED_POINT = "intelligence_station_video_red_point";
    public static final String SHOW_LOGINTEST_C_TWICE = "show_logintest_c_twice";
    public static final String SHOW_LOGINTEST_TIME = "show_logintest_time";
    /**
     * The stored key mixes upper and lower case, unlike most keys here.
     */
    public static final String SHOW_LOGINTEST_B_EVERYDAY = "show_loginTest_B_everyDay";
    public static final String API_ENVIRONMENT = "api_environment";
    public static final String HAS_WRITE_SD_PERMISSION = "has_write_sd_permission";

    public static final String EXPIRE_DAY = "expire_day";

    public static final String PROJECT_ID_TATAL = "project_id_tatal";
    public static final String PROJECT_HISTORY_BEAN = "project_history_bean";
    public static String SPLASH_BEAN = "splash_bean";

    // Keys under the names the MVPArms screens use; where a key is kept above under another
    // name, the same stored key is used, so both sides read what the other wrote.
    public static final String KEY_CITY_ID = CITY_ID;
    public static final String KEY_CITY = CITY_ID;
    public static final String CITY_KEY = CITY_ID;
    public static final String KEY_CITY_NAME = CITY_NAME;
    /**
     * Because CITY_ID and the other source fields are plain static fields, each alias copies their
     * value when the class is initialized; assigning a new string to a source later would not
     * change its aliases.
     */
    public static final String KEY_CHANNEL_ID = CHNNEL_ID;
    public static final String SERVICE_CHANNEL_ID = CHNNEL_ID;
    public static final String SERVICE_CHANNEL_NAME = CHNNEL_NAME;
    public static final String SERVICE_PHONE = COMPLAINT_PHONE;
    public static final String KEY_SERVICE_PHONE = COMPLAINT_PHONE;
    public static final String SHARE_INFO_KEY = SHARE_HOUSE;
    public static final String KEY_SHARE_INFO = SHARE_HOUSE;
    public static final String SHARE_CHANNEL_INFO = SHARE_CHANNEL;
    public static final String KEY_SHARE_CHANNEL = SHARE_CHANNEL;
    public static final String QUESTION_LIST = IM_QUESTION_LIST;
    public static final String HEADERLISTURL = HOME_HEADER_LIST;
    public static final String KEY_SPLASH_AD_VERSION_PREFIX = SPLASH_VERSION;
    public static final String SEARCHPLACEHOLDER = "search_placeholder";
    /**
     * KEY_SEARCH_HINT and SEARCHPLACEHOLDER name one stored entry, search_placeholder.
     */
    public static final String KEY_SEARCH_HINT = SEARCHPLACEHOLDER;
    public static final String TAB_SETTING_INFO_KEY = "tab_setting_info";
    /**
     * From here on each key is a unique name with no alias elsewhere in this class.
     */
    public static final String KEY_GUIDE_STATE = "guide_state";
    public static final String KEY_ESTATE_INFO = "estate_info";
    public static final String SOBOT_GROUPID = "sobot_groupid";
    public static final String BUISSNESS_CHANNEL_PHONE = "business_channel_phone";
    public static final String ADDRESS_USERLOGOUT = "address_user_logout";
    public static final String ABOUT_URL = "about_url";
    public static final String AUTHORIZATION_KEY = "authorization";
}
