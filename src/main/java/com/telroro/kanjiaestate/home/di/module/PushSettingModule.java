package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PushSettingContract;
import com.telroro.kanjiaestate.home.model.PushSettingModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PushSettingModule {
    private PushSettingContract.PushSettingView view;

    public PushSettingModule(PushSettingContract.PushSettingView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public PushSettingContract.PushSettingView providePushSettingView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public PushSettingContract.Model providePushSettingModel(PushSettingModel model) {
        return model;
    }
}
