package com.telroro.kanjiaestate.im.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandChatContract;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandChatModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatFragmentModule {
    private BuyHouseDemandChatContract.View2 view;

    public ChatFragmentModule(BuyHouseDemandChatContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BuyHouseDemandChatContract.View2 provideBuyHouseDemandChatView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public BuyHouseDemandChatContract.Model provideBuyHouseDemandChatModel(BuyHouseDemandChatModel model) {
        return model;
    }
}
