package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.ShareFriendModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareFriendModule {
    private ShareFriendContract.View view;

    public ShareFriendModule(ShareFriendContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ShareFriendContract.View provideShareFriendView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public ShareFriendContract.Model provideShareFriendModel(ShareFriendModel model) {
        return model;
    }
}
