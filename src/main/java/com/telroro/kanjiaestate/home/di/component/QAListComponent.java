package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.QAListModule;
import com.telroro.kanjiaestate.home.view.fragment.QAListNewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = QAListModule.class, dependencies = AppComponent.class)
public interface QAListComponent {
    void inject(QAListNewFragment fragment);
}
