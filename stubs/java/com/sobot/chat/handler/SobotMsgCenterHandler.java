// Stand-in for Sobot's SobotMsgCenterHandler: the message centre is the conversations recorded here per user, kept in memory.
package com.sobot.chat.handler;

import android.content.Context;

import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.utils.SobotCompareNewMsgTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SobotMsgCenterHandler {

    public interface SobotMsgCenterCallBack {
        void onLocalDataSuccess(List<SobotMsgCenterModel> models);

        void onAllDataSuccess(List<SobotMsgCenterModel> models);
    }

    private static final Map<String, List<SobotMsgCenterModel>> RECORDED = new HashMap<>();

    /** Answers at once with the user's recorded conversations, newest first. */
    public static void getMsgCenterAllData(Object cancelTag, Context context, String partnerid,
                                           SobotMsgCenterCallBack callBack) {
        List<SobotMsgCenterModel> models = getRecorded(partnerid);
        callBack.onLocalDataSuccess(models);
        callBack.onAllDataSuccess(new ArrayList<>(models));
    }

    /** Records (or replaces) a conversation of a user (stand-in entry point). */
    public static synchronized void record(String partnerid, SobotMsgCenterModel model) {
        List<SobotMsgCenterModel> models = RECORDED.get(partnerid);
        if (models == null) {
            models = new ArrayList<>();
            RECORDED.put(partnerid, models);
        }
        models.remove(model);
        models.add(model);
    }

    public static synchronized List<SobotMsgCenterModel> getRecorded(String partnerid) {
        List<SobotMsgCenterModel> models = RECORDED.get(partnerid);
        List<SobotMsgCenterModel> copy = models == null ? new ArrayList<>() : new ArrayList<>(models);
        Collections.sort(copy, new SobotCompareNewMsgTime());
        return copy;
    }
}
