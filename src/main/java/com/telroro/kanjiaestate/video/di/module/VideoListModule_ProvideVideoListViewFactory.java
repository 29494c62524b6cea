package com.telroro.kanjiaestate.video.di.module;

import com.telroro.kanjiaestate.video.contract.VideoListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_ProvideVideoListViewFactory implements Factory<VideoListContract.View> {
  private final VideoListModule module;

  public VideoListModule_ProvideVideoListViewFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public VideoListContract.View get() {
    return provideInstance(module);
  }

  public static VideoListContract.View provideInstance(VideoListModule module) {
    return proxyProvideVideoListView(module);
  }

  public static VideoListModule_ProvideVideoListViewFactory create(VideoListModule module) {
    return new VideoListModule_ProvideVideoListViewFactory(module);
  }

  public static VideoListContract.View proxyProvideVideoListView(VideoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
