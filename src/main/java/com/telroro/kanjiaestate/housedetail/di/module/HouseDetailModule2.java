package com.telroro.kanjiaestate.housedetail.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailBContract;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.HouseDetailModel;

import dagger.Provides;

/**
 * The B build of the detail page: its view, and the detail model it shares with the first build.
 */
@dagger.Module
public class HouseDetailModule2 {
    private HouseDetailBContract.View mView;

    public HouseDetailModule2(HouseDetailBContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    public HouseDetailBContract.View provideHouseDetailBView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    public HouseDetailContract.Model provideHouseDetailModel(HouseDetailModel model) {
        return model;
    }
}
