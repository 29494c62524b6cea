package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.UserInformationModel;
import com.jess.arms.di.scope.FragmentScope;
import android.support.v4.app.Fragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInformationModule {
    private UserInformationContract.View view;

    public UserInformationModule(UserInformationContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public UserInformationContract.View provideUserInformationView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public UserInformationContract.Model provideUserInformationModel(UserInformationModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public RxPermissions provideRxPermissions() {
        return new RxPermissions((Fragment) view);
    }
}
