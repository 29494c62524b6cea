package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.BindPhoneContract;
import com.telroro.kanjiaestate.home.model.BindPhoneModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhoneModule {
    private BindPhoneContract.View view;

    public BindPhoneModule(BindPhoneContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BindPhoneContract.View provideBindPhoneView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public BindPhoneContract.Model provideBindPhoneModel(BindPhoneModel model) {
        return model;
    }
}
