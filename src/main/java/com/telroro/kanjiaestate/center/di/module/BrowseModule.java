package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.BrowseContract;
import com.telroro.kanjiaestate.center.model.BrowseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BrowseModule {
    private BrowseContract.View view;

    public BrowseModule(BrowseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BrowseContract.View provideBrowseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public BrowseContract.Model provideBrowseModel(BrowseModel model) {
        return model;
    }
}
