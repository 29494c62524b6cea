package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.TripListContract;
import com.telroro.kanjiaestate.center.model.TripListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TripListModule {
    private TripListContract.View2 view;

    public TripListModule(TripListContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public TripListContract.View2 provideTripListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public TripListContract.Model provideTripListModel(TripListModel model) {
        return model;
    }
}
