package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.BindPhoneModule;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = BindPhoneModule.class, dependencies = AppComponent.class)
public interface BindPhoneComponent {
    void inject(LoginFragment fragment);
}
