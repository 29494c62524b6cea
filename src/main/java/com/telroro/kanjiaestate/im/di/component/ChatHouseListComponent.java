package com.telroro.kanjiaestate.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.im.di.module.ChatHouseListModule;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseListFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ChatHouseListModule.class, dependencies = AppComponent.class)
public interface ChatHouseListComponent {
    void inject(ChatHouseListFragment fragment);
}
