package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.AdviceFeedBackModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AdviceFeedBackModule {
    private AdviceFeedBackContract.View view;

    public AdviceFeedBackModule(AdviceFeedBackContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public AdviceFeedBackContract.View provideAdviceFeedBackView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public AdviceFeedBackContract.Model provideAdviceFeedBackModel(AdviceFeedBackModel model) {
        return model;
    }
}
