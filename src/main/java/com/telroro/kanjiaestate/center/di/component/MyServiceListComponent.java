package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.MyServiceListModule;
import com.telroro.kanjiaestate.center.view.fragment.MyServiceListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyServiceListModule.class, dependencies = AppComponent.class)
public interface MyServiceListComponent {
    void inject(MyServiceListFragment fragment);
}
