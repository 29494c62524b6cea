/*
 * Dagger component for the property detail fragments. It combines HouseDetailModule and
 * HouseDetailModule2 with the bindings exported by AppComponent, and its inject methods fill the
 * @Inject members of the three fragment types.
 */
package com.telroro.kanjiaestate.housedetail.di.component;

import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule2;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailBFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.DynamicDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment scope makes each scoped binding a single instance per component object, so repeated
 * requests within one component share it.
 */
@FragmentScope
@Component(modules = {HouseDetailModule.class, HouseDetailModule2.class}, dependencies = AppComponent.class)
public interface HouseDetailComponent {

    void inject(HouseDetailFragment fragment);

    void inject(DynamicDetailFragment fragment);

    void inject(HouseDetailBFragment fragment);
}
