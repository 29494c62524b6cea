package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.HouseSearchContract;
import com.telroro.kanjiaestate.home.model.HouseSearchModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HouseSearchModule {
    private HouseSearchContract.View view;

    public HouseSearchModule(HouseSearchContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HouseSearchContract.View provideHouseSearchView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HouseSearchContract.Model provideHouseSearchModel(HouseSearchModel model) {
        return model;
    }
}
