package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.MyCenterModule;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyCenterModule.class, dependencies = AppComponent.class)
public interface MyCenterComponent {
    void inject(MyCenterFragment fragment);
}
