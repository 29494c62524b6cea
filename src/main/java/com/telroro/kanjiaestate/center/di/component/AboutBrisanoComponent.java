package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.AboutBrisanoModule;
import com.telroro.kanjiaestate.center.view.fragment.AboutBrisanoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = AboutBrisanoModule.class, dependencies = AppComponent.class)
public interface AboutBrisanoComponent {
    void inject(AboutBrisanoFragment fragment);
}
