package com.telroro.kanjiaestate.sign.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.sign.di.module.SignModule;
import com.telroro.kanjiaestate.sign.view.fragment.SignFragment;

import dagger.Component;

@FragmentScope
@Component(modules = SignModule.class, dependencies = AppComponent.class)
public interface SignComponent {
    void inject(SignFragment fragment);
}
