package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.model.SeekHouseResultModel;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

@Module
public class SeekHouseResultModule {
    private SeekHouseResultContract.View view;

    public SeekHouseResultModule(SeekHouseResultContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public SeekHouseResultContract.View provideSeekHouseResultView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public SeekHouseResultContract.Model provideSeekHouseResultModel(SeekHouseResultModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public HouseAdapter provideHouseAdapter() {
        return new HouseAdapter(new ArrayList<>());
    }
}
