package com.telroro.kanjiaestate.im.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.im.contract.ChatHouseListContract;
import com.telroro.kanjiaestate.im.model.ChatHouseListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatHouseListModule {
    private ChatHouseListContract.View view;

    public ChatHouseListModule(ChatHouseListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ChatHouseListContract.View provideChatHouseListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public ChatHouseListContract.Model provideChatHouseListModel(ChatHouseListModel model) {
        return model;
    }
}
