package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.model.LocationModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationModule {
    private LocationContract.View view;

    public LocationModule(LocationContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public LocationContract.View provideLocationView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public LocationContract.Model provideLocationModel(LocationModel model) {
        return model;
    }
}
