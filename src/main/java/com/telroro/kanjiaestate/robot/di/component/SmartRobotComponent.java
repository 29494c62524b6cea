package com.telroro.kanjiaestate.robot.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.robot.di.module.SmartRobotModule;
import com.telroro.kanjiaestate.robot.view.fragment.SmartRobotFragment;

import dagger.Component;

@FragmentScope
@Component(modules = SmartRobotModule.class, dependencies = AppComponent.class)
public interface SmartRobotComponent {
    void inject(SmartRobotFragment fragment);
}
