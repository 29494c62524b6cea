package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.SeekHouseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SeekHouseModule {
    private SeekHouseContract.View view;

    public SeekHouseModule(SeekHouseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public SeekHouseContract.View provideSeekHouseView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public SeekHouseContract.Model provideSeekHouseModel(SeekHouseModel model) {
        return model;
    }
}
