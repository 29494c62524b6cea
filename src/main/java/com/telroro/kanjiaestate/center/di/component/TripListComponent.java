package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.TripListModule;
import com.telroro.kanjiaestate.center.view.fragment.TripListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = TripListModule.class, dependencies = AppComponent.class)
public interface TripListComponent {
    void inject(TripListFragment fragment);
}
