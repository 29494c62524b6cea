package com.telroro.kanjiaestate.housedetail.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoSubLicenseFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoSubListFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoSubLiveFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoSubTimeFragment;

import dagger.Component;

@FragmentScope
@Component(modules = HouseDynamicInfoModule.class, dependencies = AppComponent.class)
public interface HouseDynamicInfoComponent {

    void inject(HouseDynamicInfoFragment fragment);

    void inject(HouseDynamicInfoSubListFragment fragment);

    void inject(HouseDynamicInfoSubTimeFragment fragment);

    void inject(HouseDynamicInfoSubLiveFragment fragment);

    void inject(HouseDynamicInfoSubLicenseFragment fragment);
}
