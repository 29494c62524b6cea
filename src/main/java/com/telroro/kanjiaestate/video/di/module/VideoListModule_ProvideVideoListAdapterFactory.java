package com.telroro.kanjiaestate.video.di.module;

import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_ProvideVideoListAdapterFactory implements Factory<VideoListAdapter> {
  private final VideoListModule module;

  public VideoListModule_ProvideVideoListAdapterFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public VideoListAdapter get() {
    return provideInstance(module);
  }

  public static VideoListAdapter provideInstance(VideoListModule module) {
    return proxyProvideVideoListAdapter(module);
  }

  public static VideoListModule_ProvideVideoListAdapterFactory create(VideoListModule module) {
    return new VideoListModule_ProvideVideoListAdapterFactory(module);
  }

  public static VideoListAdapter proxyProvideVideoListAdapter(VideoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
