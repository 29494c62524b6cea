package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = AdviceFeedBackModule.class, dependencies = AppComponent.class)
public interface AdviceFeedBackComponent {
    void inject(AdviceFeedBackFragment fragment);
}
