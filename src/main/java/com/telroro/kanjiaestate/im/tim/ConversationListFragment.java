package com.telroro.kanjiaestate.im.tim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.im.model.entity.ExcellentInfoEntity;
import com.telroro.kanjiaestate.im.view.ConversationListEmptyLayout;
import com.telroro.kanjiaestate.im.view.activity.ChatListActivity;
import com.telroro.kanjiaestate.im.view.activity.ConversationActivity;
import com.telroro.kanjiaestate.im.view.activity.ImActivity;
import com.telroro.kanjiaestate.zhichi.ChatSessionHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * The IM conversations. The IM service keeps none here, so the list shows its empty state: customer
 * service, the latest news and system rows, and recommended consultants to start a chat with.
 */
public class ConversationListFragment extends AppSupportFragment implements ConversationListEmptyLayout.EmptyLayoutListener {
    private ConversationListEmptyLayout mEmptyLayout;

    /** The news row leads to the pushes sent to the user. */
    public static void startImInbox(Context context) {
        context.startActivity(new Intent(context, ImActivity.class).putExtra("bundle_im_entrance", 3));
    }

    /** The system row leads to the message centre. */
    public static void startImService(Context context) {
        context.startActivity(new Intent(context, ChatListActivity.class));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mEmptyLayout = (ConversationListEmptyLayout) inflater.inflate(R.layout.fragment_conversation_list, container, false);
        return mEmptyLayout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mEmptyLayout.setCallback(this);
        mEmptyLayout.onPageShow();
    }

    @Override
    public void onItemClick(int position, ExcellentInfoEntity info) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(info.getUserId());
        chatInfo.setChatName(info.getName());
        startActivity(new Intent(mContext, ConversationActivity.class)
                .putExtra("bundle_im_conversation_entrance", 1)
                .putExtra("im_info", chatInfo));
    }

    @Override
    public void onServiceClick(SobotMsgCenterModel service) {
        ChatSessionHelper.openChat(mContext);
    }
}
