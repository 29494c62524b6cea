package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.home.model.MyCenterModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCenterModule {
    private MyCenterContract.View view;

    public MyCenterModule(MyCenterContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyCenterContract.View provideMyCenterView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MyCenterContract.Model provideMyCenterModel(MyCenterModel model) {
        return model;
    }
}
