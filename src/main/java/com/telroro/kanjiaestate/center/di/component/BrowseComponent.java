package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.center.di.module.BrowseModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BrowseModule.class, dependencies = AppComponent.class)
public interface BrowseComponent {
    void inject(BrowseActivity activity);
}
