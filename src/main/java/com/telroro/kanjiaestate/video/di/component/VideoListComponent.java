package com.telroro.kanjiaestate.video.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.video.di.module.VideoListModule;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoListModule.class)
public interface VideoListComponent {
    void inject(VideoListFragment fragment);
}
