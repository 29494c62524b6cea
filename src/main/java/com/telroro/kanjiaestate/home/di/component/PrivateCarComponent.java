package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.PrivateCarModule;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PrivateCarModule.class, dependencies = AppComponent.class)
public interface PrivateCarComponent {
    void inject(PrivateCarFragment fragment);
}
