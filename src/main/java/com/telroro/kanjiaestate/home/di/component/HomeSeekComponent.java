package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.HomeSeekModule;
import com.telroro.kanjiaestate.home.view.fragment.HomeSeekFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = HomeSeekModule.class, dependencies = AppComponent.class)
public interface HomeSeekComponent {
    void inject(HomeSeekFragment fragment);
}
