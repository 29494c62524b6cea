package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract2;
import com.telroro.kanjiaestate.housedetail.model.HouseMapAroundModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HouseMapAroundModule {

    private HouseDetailContract2.HouseMapView mView;

    public HouseMapAroundModule(HouseDetailContract2.HouseMapView view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    HouseDetailContract2.HouseMapView provideHouseMapView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    HouseDetailContract2.MapAroundModel provideMapAroundModel(HouseMapAroundModel model) {
        return model;
    }
}
