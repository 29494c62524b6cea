package com.telroro.kanjiaestate.video.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final VideoListModule module;

  public VideoListModule_ProvideLayoutManagerFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(VideoListModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static VideoListModule_ProvideLayoutManagerFactory create(VideoListModule module) {
    return new VideoListModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(VideoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
