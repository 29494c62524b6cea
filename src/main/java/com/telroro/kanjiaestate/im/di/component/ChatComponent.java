package com.telroro.kanjiaestate.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.im.di.module.ChatFragmentModule;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandChatFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ChatFragmentModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    void inject(BuyHouseDemandChatFragment fragment);
}
