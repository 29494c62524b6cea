package com.telroro.kanjiaestate.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandFragment;

import dagger.Component;

@FragmentScope
@Component(modules = BuyHouseDemandModule.class, dependencies = AppComponent.class)
public interface BuyHouseDemandComponent {
    void inject(BuyHouseDemandFragment fragment);
}
