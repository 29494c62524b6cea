package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.MySubModule;
import com.telroro.kanjiaestate.center.view.fragment.MySubFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MySubModule.class, dependencies = AppComponent.class)
public interface MySubComponent {
    void inject(MySubFragment fragment);
}
