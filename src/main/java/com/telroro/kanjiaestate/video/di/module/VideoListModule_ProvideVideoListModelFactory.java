package com.telroro.kanjiaestate.video.di.module;

import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.VideoListModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_ProvideVideoListModelFactory implements Factory<VideoListContract.Model> {
  private final VideoListModule module;

  private final Provider<VideoListModel> modelProvider;

  public VideoListModule_ProvideVideoListModelFactory(VideoListModule module, Provider<VideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static VideoListContract.Model provideInstance(VideoListModule module, Provider<VideoListModel> modelProvider) {
    return proxyProvideVideoListModel(module, modelProvider.get());
  }

  public static VideoListModule_ProvideVideoListModelFactory create(VideoListModule module, Provider<VideoListModel> modelProvider) {
    return new VideoListModule_ProvideVideoListModelFactory(module, modelProvider);
  }

  public static VideoListContract.Model proxyProvideVideoListModel(VideoListModule instance, VideoListModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
