/*
 * Shows the Sobot message-center conversation list for the logged-in user, or an empty view that
 * opens a chat when tapped. `onResume` requests the data with this fragment as the callback and
 * registers a local broadcast receiver for new messages; `onPause` unregisters it. Both the data
 * callbacks and the receiver updates go through `refreshList`. It posts a copy of the list to
 * `MessageHandler`, which refills the shared `messages` list and the adapter, or shows the empty
 * view. Taps on cards or on the empty view open the chat and record click events.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.im.presenter.ChatListPresenter;
import com.telroro.kanjiaestate.im.view.adapter.ChatListAdapter;
import com.telroro.kanjiaestate.zhichi.ChatSessionHelper;
import com.jess.arms.di.component.AppComponent;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.core.http.OkHttpUtils;
import com.sobot.chat.handler.SobotMsgCenterHandler;
import com.sobot.chat.receiver.SobotMsgCenterReceiver;
import com.sobot.chat.utils.SobotCompareNewMsgTime;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：客服中心列表的fragment
 */
@PageTrack(value = "p_service_chat_list")
public class ChatListFragment extends BaseMvpFragment<ChatListPresenter> implements com.sobot.chat.handler.SobotMsgCenterHandler.SobotMsgCenterCallBack{

    @BindView(R.id.tv_nodata_chat) TextView tvNodataChat;
    @BindView(R.id.rv_chat)        RecyclerView rvChat;
    @BindView(R.id.cl_nodata) ConstraintLayout clNodata;

    /**
     * Created once on the first logged-in resume and reused on later resumes.
     */
    private SobotMessageReceiver messageReceiver;// 消息接收器
    private LocalBroadcastManager broadcastManager;
    /**
     * Orders conversations after a single entry has been updated.
     */
    private SobotCompareNewMsgTime timeComparator;// 消息比较器


    ChatListAdapter adapter;
    /**
     * Set to the logged-in user's id, or to an empty string after a logged-out resume.
     */
    String userId="";

    /**
     * The list the adapter displays. The receiver also reads it through `getMsgCenterDatas`, and
     * only the handler replaces its contents.
     */
    private List<SobotMsgCenterModel> messages = new ArrayList<>();
    /**
     * Created along with the fragment, so its messages are handled on the thread that built the
     * fragment.
     */
    private MessageHandler messageHandler = new MessageHandler(this);

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_chat_list,container,false);
    }


    @Override public void initView(Bundle savedInstanceState){
        timeComparator = new SobotCompareNewMsgTime();
        tvNodataChat.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ChatSessionHelper.openChat(mContext);
                trackConsultClick();
            }
        });

        adapter = new ChatListAdapter();
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(adapter);
        // The item position is recorded as a string index in the click event.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatSessionHelper.openChat(mContext);
                trackCardClick(String.valueOf(position));
            }
        });

    }
    @Override public void onResume(){
        super.onResume();
        // Each logged-in resume fetches the data and registers the receiver, matched by the
        // unregister in `onPause`.
        if(LoginState.isLoggedIn()){//获取用户id
            userId = LoginState.getUser().user_id;
            // The fragment is passed as the first argument; the same object is later given to
            // `cancelTag` in `onDestroy`.
            SobotMsgCenterHandler.getMsgCenterAllData(this, mContext, userId, this);
            registerMessageReceiver();
            }else {//未登录
            userId = "";
            rvChat.setVisibility(View.GONE);
            clNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onPause(){
        super.onPause();
        // `broadcastManager` is set only after a logged-in resume, so this check skips the
        // unregister when that never happened.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(messageReceiver);
        }
    }

    @Override
    public void setComponent(AppComponent appComponent) {

    }



    /**
     * The local data callback and the full data callback take the same path, so the list is simply
     * redrawn with whichever arrives.
     */
    @Override
    public void onLocalDataSuccess(List<SobotMsgCenterModel> modelList) {
        refreshList(modelList);
    }

    @Override
    public void onAllDataSuccess(List<SobotMsgCenterModel> modleList) {
        refreshList(modleList);
    }




    private void registerMessageReceiver() {
        // 初始化消息接收器
        if (messageReceiver == null) {
            messageReceiver = new SobotMessageReceiver();
        }
        IntentFilter filter = new IntentFilter();
        // The receiver listens both for incoming messages and for last-message updates.
        filter.addAction("com.sobot.chat.receive.message");
        filter.addAction("SOBOT_ACTION_UPDATE_LAST_MSG");
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastManager.registerReceiver(messageReceiver, filter);
    }
    /**
     * A copy is posted because handleMessage clears messages before refilling it. If a caller
     * passed messages itself, without the copy the list would be emptied.
     */
    private void refreshList(List<SobotMsgCenterModel> modleList) {

        // `what` 1 is the only code `MessageHandler` acts on.
        Message msg = messageHandler.obtainMessage();
        msg.what = 1;
        ArrayList<SobotMsgCenterModel> list = new ArrayList<SobotMsgCenterModel>();
        list.addAll(modleList);
        msg.obj = list;
        messageHandler.sendMessage(msg);
    }
    /**
     * Forwards each changed conversation to `onMessageUpdated` and exposes the live `messages`
     * list, not a copy.
     */
    public class SobotMessageReceiver extends SobotMsgCenterReceiver {
        @Override
        public void onDataChanged(SobotMsgCenterModel model) {
            onMessageUpdated(model);
        }

        @Override
        public List<SobotMsgCenterModel> getMsgCenterDatas() {
            return messages;
        }
    }

    public void onMessageUpdated(SobotMsgCenterModel model) {
        // Updates without info or without a last message are ignored.
        if (model != null && model.getInfo() != null && !TextUtils.isEmpty(model.getLastMsg())) {
            if (null != messages) {
                // The update is applied to a copy: `remove` drops an equal entry, as judged by the
                // model's `equals`, and the new one is appended. After sorting, the copy goes
                // through `refreshList`, so `messages` itself changes only inside the handler.
                List<SobotMsgCenterModel> updated = new ArrayList<SobotMsgCenterModel>(messages);
                updated.remove(model);
                updated.add(model);
                Collections.sort(updated, timeComparator);
                refreshList(updated);
            }
        }
    }



    /**
     * The handler is static with a weak reference, so queued messages do not keep a destroyed
     * fragment alive. Messages arriving after it is collected, or after its view is destroyed,
     * are dropped.
     */
    static class MessageHandler extends Handler {
        WeakReference<Fragment> ref;

        MessageHandler(Fragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChatListFragment fragment = (ChatListFragment) ref.get();
            if (fragment != null && msg.what == 1 && fragment.rvChat != null) {
                List<SobotMsgCenterModel> messages = fragment.messages;
                ChatListAdapter adapter = fragment.adapter;
                RecyclerView listView = fragment.rvChat;
                ConstraintLayout noData = fragment.clNodata;

                List<SobotMsgCenterModel> modleList = (List<SobotMsgCenterModel>) msg.obj;
                // An empty or null list shows the empty view but leaves `messages` and the adapter
                // data as they were.
                if (modleList != null && modleList.size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    messages.clear();
                    messages.addAll(modleList);
                    // The adapter is given the `messages` object itself, which is why it is
                    // cleared and refilled rather than replaced.
                    adapter.setNewData(messages);

                } else {
                    listView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);

                }

            }
        }
    }



    @Override public void onDestroy() {
        // 关闭消息中心的所有网络请求
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Records a card click from the service chat list to the online service page, along with the
     * card index.
     */
    private void trackCardClick(String position) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_service_chat_list");
        params.put("fromItem", "i_service_chat_card");
        params.put("toPage", "p_online_service");
        params.put("fromItemIndex", position);

        EventTracker.track("e_click_service_chat_card", params);
    }

    private void trackConsultClick(){
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_service_chat_list");
        params.put("fromItem", "i_consult");
        params.put("toPage", "p_online_service");

        EventTracker.track("e_click_consult", params);
    }
}
