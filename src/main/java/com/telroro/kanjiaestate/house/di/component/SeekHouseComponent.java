package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseBFragment;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SeekHouseModule.class, dependencies = AppComponent.class)
public interface SeekHouseComponent {
    void inject(SeekHouseFragment fragment);

    void inject(SeekHouseBFragment fragment);
}
