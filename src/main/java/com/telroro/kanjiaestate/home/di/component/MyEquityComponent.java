package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.MyEquityModule;
import com.telroro.kanjiaestate.home.view.fragment.MyEquityFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyEquityModule.class, dependencies = AppComponent.class)
public interface MyEquityComponent {
    void inject(MyEquityFragment fragment);
}
