package com.telroro.kanjiaestate.robot.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.robot.contract.SmartRobotContract;
import com.telroro.kanjiaestate.robot.model.SmartRobotModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SmartRobotModule {
    private SmartRobotContract.View view;

    public SmartRobotModule(SmartRobotContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public SmartRobotContract.View provideSmartRobotView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public SmartRobotContract.Model provideSmartRobotModel(SmartRobotModel model) {
        return model;
    }
}
