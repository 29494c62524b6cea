package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.ShareFriendModule;
import com.telroro.kanjiaestate.center.view.fragment.ShareFriendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ShareFriendModule.class, dependencies = AppComponent.class)
public interface ShareFriendComponent {
    void inject(ShareFriendFragment fragment);
}
