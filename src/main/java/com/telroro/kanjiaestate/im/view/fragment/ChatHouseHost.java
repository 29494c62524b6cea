package com.telroro.kanjiaestate.im.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
import com.telroro.kanjiaestate.im.model.ChatHouseCardRequest;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseCardEntity;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A chat with a consultant (the IM stand-in keeps each chat's messages for the app's run): text,
 * and house cards picked from the browsed, favourite and chatted-about houses ("im_info" the chat,
 * "project_id"/"house_type_id" a card to start with).
 */
public class ChatHouseHost extends AppSupportFragment {
    private static final Map<String, List<String[]>> CHATS = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private HouseService mHouseService;
    private TextView mTitleView;
    private EditText mInputView;
    private String mChatId = "";
    private final BaseQuickAdapter<String[], BaseViewHolder> mAdapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_chat_message) {
        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            helper.setText(R.id.tv_message_title, item[0]).setGone(R.id.tv_message_title, !TextUtils.isEmpty(item[0]));
            helper.setText(R.id.tv_message_text, item[1]);
        }
    };

    public static ChatHouseHost newInstance() {
        return new ChatHouseHost();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mHouseService = appComponent.repositoryManager().obtainRetrofitService(HouseService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_house_host, container, false);
        mTitleView = view.findViewById(R.id.tv_chat_title);
        mInputView = view.findViewById(R.id.et_chat_input);
        RecyclerView recyclerView = view.findViewById(R.id.rv_chat_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.tv_chat_send).setOnClickListener(v -> sendText());
        view.findViewById(R.id.tv_chat_house).setOnClickListener(v -> showHouseSelect());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        Serializable info = args.getSerializable("im_info");
        if (info instanceof ChatInfo) {
            mTitleView.setText(((ChatInfo) info).getChatName());
            switchChat(((ChatInfo) info).getId());
        }
        String projectId = args.getString("project_id");
        if (savedInstanceState == null && !TextUtils.isEmpty(projectId)) {
            mHouseService.getChatHouseData(new ChatHouseCardRequest(projectId, args.getString("house_type_id", "")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(response -> {
                        ChatHouseCardEntity card = response.getData();
                        if (card != null) {
                            addMessage(card.getName(), card.getTradeAreaDesc() + " " + card.getPriceDesc());
                        }
                    }, e -> { });
        }
    }

    /** Shows the chat with this id, with the messages it had. */
    public void switchChat(String id) {
        mChatId = id == null ? "" : id;
        if (!CHATS.containsKey(mChatId)) {
            CHATS.put(mChatId, new ArrayList<>());
        }
        mAdapter.setNewData(CHATS.get(mChatId));
    }

    public Handler getHandler() {
        return mHandler;
    }

    public List<String[]> getMessages() {
        return mAdapter.getData();
    }

    private void addMessage(String title, String text) {
        mAdapter.addData(new String[]{title, text});
    }

    private void sendText() {
        String text = mInputView.getText().toString().trim();
        if (!text.isEmpty()) {
            addMessage("", text);
            mInputView.setText("");
        }
    }

    public void sendProjectCard(GlobalHouseEntity project) {
        addMessage(project.getName(), project.getTradeAreaDesc());
    }

    public void sendHouseTypeCard(HouseLayoutEntity.ListBean house) {
        addMessage(house.getProjectName(), house.getSummary() + " " + house.getHouseTotalPrice().getPrice() + house.getHouseTotalPrice().getUnit());
    }

    public void sendSecondHandHouseCard(SecondHandHouseEntity house) {
        addMessage(getString(R.string.chat_second_hand_house), house.getId());
    }

    public void onProjectClick(GlobalHouseEntity project) {
        FragmentUtils.houseDetail(mContext, project.getProjectId());
    }

    public void onHouseTypeClick(HouseLayoutEntity.ListBean house) {
        startActivity(new Intent(mContext, HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 2)
                .putExtra("houseId", house.getHouseTypeId())
                .putExtra("project", house.getProjectId()));
    }

    /** Second-hand houses have no page here: tapping one sends its card. */
    public void onSecondHandHouseClick(SecondHandHouseEntity house) {
        sendSecondHandHouseCard(house);
    }

    private void showHouseSelect() {
        Bundle args = new Bundle();
        args.putString("im_house_type", "NEW");
        args.putString("im_id", mChatId);
        args.putString("store_user_id", mChatId);
        args.putString("session_id", mChatId);
        HouseSelectSheet sheet = new HouseSelectSheet();
        sheet.setArguments(args);
        sheet.show(getChildFragmentManager(), HouseSelectSheet.class.getName());
    }

    /** The bottom sheet holding the house picker. */
    public static class HouseSelectSheet extends BottomSheetDialogFragment {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Rebuilt by the system without its lists' types and picker (they live in code), so it closes.
            if (savedInstanceState != null) dismissAllowingStateLoss();
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(R.id.fl_house_select_sheet);
            return layout;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (savedInstanceState == null) {
                ChatHouseSelectFragment fragment = ChatHouseSelectFragment.newInstance();
                fragment.setArguments(getArguments());
                fragment.setBottomSheet(this);
                getChildFragmentManager().beginTransaction().add(R.id.fl_house_select_sheet, fragment).commit();
            }
        }
    }
}
