package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.model.HouseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HouseModule {
    private HouseContract.DetailView view;

    public HouseModule(HouseContract.DetailView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HouseContract.DetailView provideHouseView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HouseContract.Model provideHouseModel(HouseModel model) {
        return model;
    }
}
