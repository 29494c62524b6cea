package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.HouseSearchModule;
import com.telroro.kanjiaestate.home.view.fragment.HouseSearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = HouseSearchModule.class, dependencies = AppComponent.class)
public interface HouseSearchComponent {
    void inject(HouseSearchFragment fragment);
}
