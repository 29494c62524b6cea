package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.HomeSeekContract;
import com.telroro.kanjiaestate.home.model.HomeSeekModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeSeekModule {
    private HomeSeekContract.View view;

    public HomeSeekModule(HomeSeekContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HomeSeekContract.View provideHomeSeekView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HomeSeekContract.Model provideHomeSeekModel(HomeSeekModel model) {
        return model;
    }
}
