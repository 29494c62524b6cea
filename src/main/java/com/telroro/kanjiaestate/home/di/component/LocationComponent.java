package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.LocationModule;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LocationModule.class, dependencies = AppComponent.class)
public interface LocationComponent {
    void inject(LocationFragment fragment);
}
