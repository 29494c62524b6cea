package com.telroro.kanjiaestate.house.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.houselistb.HouseListBModel;
import com.telroro.kanjiaestate.house.contract.houselistb.HouseListBView;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class HouseFragmentModule {
    private HouseListBView view;

    public HouseFragmentModule(HouseListBView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HouseListBView provideHouseListBView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HouseListBModel provideHouseListBModel(com.telroro.kanjiaestate.house.model.HouseListBModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public HouseListPageAdapter provideHouseListPageAdapter() {
        return new HouseListPageAdapter(view.getHostActivity(), view.getSupportFragmentManagerOrNull());
    }
}
