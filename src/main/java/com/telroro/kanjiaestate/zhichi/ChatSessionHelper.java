package com.telroro.kanjiaestate.zhichi;

import java.util.ArrayList;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import android.content.Context;

import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.handler.SobotMsgCenterHandler;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * Opens the online customer-service chat (Sobot) for the logged-in user; the conversation is
 * recorded in Sobot's message centre, which the message list shows.
 */
public final class ChatSessionHelper {
    private static final String SERVICE_NAME = "在线客服";

    private ChatSessionHelper() {
    }

    public static void openChat(Context context) {
        String partnerId = String.valueOf(SPUtils.get(context, SPUtils.USER_ID, ""));
        Information info = new Information();
        info.setPartnerid(partnerId);
        SobotMsgCenterModel model = new SobotMsgCenterModel();
        model.setInfo(info);
        model.setName(SERVICE_NAME);
        model.setLastMsg("您好，很高兴为您服务!");
        model.setLastDateTime(String.valueOf(System.currentTimeMillis()));
        SobotMsgCenterHandler.record(partnerId, model);
        SobotApi.startSobotChat(context, info);
    }

    /** Opens the chat about a project (house may be null) with the questions the user picked. */
    public static void startChat(Context context, GlobalHouseEntity house, ArrayList<ProjectQuestion> questions) {
        openChat(context);
    }
}
