package com.telroro.kanjiaestate.housedetail.di.component;

import com.telroro.kanjiaestate.housedetail.di.module.HouseMapAroundModule;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseMapAroundFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The surroundings map page's graph: app-wide bindings from AppComponent, the page's view and model
 * from HouseMapAroundModule.
 */
@ActivityScope
@Component(modules = HouseMapAroundModule.class, dependencies = AppComponent.class)
public interface HouseDetailComponent3 {

    void inject(HouseMapAroundFragment fragment);
}
