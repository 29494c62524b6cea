/*
 * Opens a chat container fragment and routes later launches to it. initData adds the host only for
 * entrance value 1 and only when none is present, copying the conversation info, chat room,
 * project and house type extras into its arguments. When the activity receives a new intent,
 * onNewIntent asks an existing host to switch to the new chat's id.
 */
package com.telroro.kanjiaestate.im.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseHost;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;

public class ConversationActivity extends AppSupportActivity {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ChatHouseHost host = findFragment(ChatHouseHost.class);
        if (host != null) {
            Serializable data = intent.getSerializableExtra("im_info");
            // Any other extra value, or no host, leaves the current chat open.
            if (data instanceof ChatInfo) {
                host.switchChat(((ChatInfo) data).getId());
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_container_chat;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without the entrance extra nothing is loaded; the default of 1 never applies because
        // hasExtra is checked first.
        if (intent != null &&
                intent.hasExtra("bundle_im_conversation_entrance") &&
                intent.getIntExtra("bundle_im_conversation_entrance", 1) == 1
                && findFragment(ChatHouseHost.class) == null) {//尚未加载会话容器时才添加
            ChatHouseHost host = ChatHouseHost.newInstance();
            Serializable imInfo = intent.getSerializableExtra("im_info");
            Serializable chatRoomEntity = intent.getSerializableExtra("chat_room_entity");
            String projectId = intent.getStringExtra("project_id");
            String houseTypeId = intent.getStringExtra("house_type_id");
            Bundle bundle = new Bundle();
            bundle.putSerializable("im_info", imInfo);
            bundle.putSerializable("chat_room_entity", chatRoomEntity);
            bundle.putString("project_id", projectId);
            bundle.putString("house_type_id", houseTypeId);
            host.setArguments(bundle);
            loadRootFragment(R.id.fl_container,host);
        }
    }

}
