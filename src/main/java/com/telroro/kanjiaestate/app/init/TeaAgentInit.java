package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.telroro.kanjiaestate.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad-conversion analytics (Tea): the app's start, and the register and lead events reported
 * by LoginManager and UserModel.
 */
public class TeaAgentInit implements IAppInit {
    private static final String APP_ID = "YOUR_TEA_APP_ID";

    @Override
    public void init(@NonNull Application application) {
        AppLog.init(application, new InitConfig(APP_ID, DeviceUtils.getChannelName(application)));
    }

    /**
     * A user registered or logged in.
     */
    public static void register(boolean isSuccess) {
        JSONObject params = new JSONObject();
        try {
            params.put("is_success", isSuccess);
        } catch (JSONException ignored) {
        }
        AppLog.onEventV3("register", params);
    }

    /**
     * A lead (leave phone) request with its operation type.
     */
    public static void discount(String opType) {
        JSONObject params = new JSONObject();
        try {
            params.put("op_type", opType);
        } catch (JSONException ignored) {
        }
        AppLog.onEventV3("discount", params);
    }
}
