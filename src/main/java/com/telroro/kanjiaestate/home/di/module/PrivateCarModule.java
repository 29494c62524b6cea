package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.PrivateCarModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PrivateCarModule {
    private PrivateCarContract.View view;

    public PrivateCarModule(PrivateCarContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public PrivateCarContract.View providePrivateCarView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public PrivateCarContract.Model providePrivateCarModel(PrivateCarModel model) {
        return model;
    }
}
