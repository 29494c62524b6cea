package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AboutBrisanoContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutBrisanoModule {
    private AboutBrisanoContract.View view;

    public AboutBrisanoModule(AboutBrisanoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public AboutBrisanoContract.View provideAboutBrisanoView() {
        return this.view;
    }
}
