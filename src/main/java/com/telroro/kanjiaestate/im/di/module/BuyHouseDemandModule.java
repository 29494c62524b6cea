package com.telroro.kanjiaestate.im.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyHouseDemandModule {
    private BuyHouseDemandContract.View view;

    public BuyHouseDemandModule(BuyHouseDemandContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BuyHouseDemandContract.View provideBuyHouseDemandView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public BuyHouseDemandContract.Model provideBuyHouseDemandModel(BuyHouseDemandModel model) {
        return model;
    }
}
