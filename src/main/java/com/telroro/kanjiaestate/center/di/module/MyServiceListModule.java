package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.MyServiceListContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyServiceListModule {
    private MyServiceListContract.View view;

    public MyServiceListModule(MyServiceListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyServiceListContract.View provideMyServiceListView() {
        return this.view;
    }
}
