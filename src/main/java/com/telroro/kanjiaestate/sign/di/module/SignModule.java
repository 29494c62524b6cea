package com.telroro.kanjiaestate.sign.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.sign.contract.SignContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SignModule {
    private SignContract.View view;

    public SignModule(SignContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public SignContract.View provideSignView() {
        return this.view;
    }
}
