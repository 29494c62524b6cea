// Stand-in for the Sobot customer-service SDK's SobotApi: no service; unread counts come from the conversations recorded in SobotMsgCenterHandler (none unless some were recorded).
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.handler.SobotMsgCenterHandler;

public class SobotApi {

    /** Starts a chat with the service's agents: there is no service here, so no chat screen opens. */
    public static void startSobotChat(Context context, Information info) {
    }

    public static int getUnreadMsg(Context context, String partnerid) {
        int unread = 0;
        for (SobotMsgCenterModel model : SobotMsgCenterHandler.getRecorded(partnerid)) {
            unread += model.getUnreadCount();
        }
        return unread;
    }
}
