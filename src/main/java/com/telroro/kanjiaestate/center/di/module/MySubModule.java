package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.MySubContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MySubModule {
    private MySubContract.View view;

    public MySubModule(MySubContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MySubContract.View provideMySubView() {
        return this.view;
    }
}
