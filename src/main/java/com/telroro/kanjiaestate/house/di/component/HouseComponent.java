package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.HouseModule;
import com.telroro.kanjiaestate.house.view.fragment.ApartmentLayoutDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = HouseModule.class, dependencies = AppComponent.class)
public interface HouseComponent {
    void inject(ApartmentLayoutDetailFragment fragment);
}
