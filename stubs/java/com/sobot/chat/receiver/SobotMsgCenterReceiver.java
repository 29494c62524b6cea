// Stand-in for Sobot's SobotMsgCenterReceiver: hands a conversation update broadcast ("lastMsg" extra) to onDataChanged.
package com.sobot.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sobot.chat.api.model.SobotMsgCenterModel;

import java.util.List;

public abstract class SobotMsgCenterReceiver extends BroadcastReceiver {

    public static final String ACTION_UPDATE_LAST_MSG = "SOBOT_ACTION_UPDATE_LAST_MSG";

    public abstract void onDataChanged(SobotMsgCenterModel model);

    public abstract List<SobotMsgCenterModel> getMsgCenterDatas();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_UPDATE_LAST_MSG.equals(intent.getAction())) {
            Object model = intent.getSerializableExtra("lastMsg");
            if (model instanceof SobotMsgCenterModel) {
                onDataChanged((SobotMsgCenterModel) model);
            }
        }
    }
}
