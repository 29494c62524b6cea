package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SeekHouseResultModule.class, dependencies = AppComponent.class)
public interface SeekHouseResultComponent {
    void inject(SeekHouseResultFragment fragment);
}
