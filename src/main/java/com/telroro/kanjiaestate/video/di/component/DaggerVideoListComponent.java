package com.telroro.kanjiaestate.video.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.di.module.VideoListModule;
import com.telroro.kanjiaestate.video.di.module.VideoListModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.video.di.module.VideoListModule_ProvideVideoListAdapterFactory;
import com.telroro.kanjiaestate.video.di.module.VideoListModule_ProvideVideoListModelFactory;
import com.telroro.kanjiaestate.video.di.module.VideoListModule_ProvideVideoListViewFactory;
import com.telroro.kanjiaestate.video.model.VideoListModel;
import com.telroro.kanjiaestate.video.model.VideoListModel_MembersInjector;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter_MembersInjector;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerVideoListComponent implements VideoListComponent {
  private AppComponent appComponent;

  private VideoListModule videoListModule;

  private VideoListContract.Model provideVideoListModel;

  private VideoListContract.View provideVideoListView;

  private RecyclerView.LayoutManager provideLayoutManager;

  private VideoListAdapter provideVideoListAdapter;

  private DaggerVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private VideoListContract.Model getModel() {
    if (provideVideoListModel == null) {
      VideoListModel model = new VideoListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
      VideoListModel_MembersInjector.injectMGson(model, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
      VideoListModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
      provideVideoListModel = VideoListModule_ProvideVideoListModelFactory.proxyProvideVideoListModel(videoListModule, model);
    }
    return provideVideoListModel;
  }

  private VideoListContract.View getView() {
    if (provideVideoListView == null) {
      provideVideoListView = VideoListModule_ProvideVideoListViewFactory.proxyProvideVideoListView(videoListModule);
    }
    return provideVideoListView;
  }

  private VideoListPresenter getVideoListPresenter() {
    VideoListPresenter presenter = new VideoListPresenter(getModel(), getView());
    VideoListPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    VideoListPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    VideoListPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VideoListPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return presenter;
  }

  private RecyclerView.LayoutManager getLayoutManager() {
    if (provideLayoutManager == null) {
      provideLayoutManager = VideoListModule_ProvideLayoutManagerFactory.proxyProvideLayoutManager(videoListModule);
    }
    return provideLayoutManager;
  }

  private VideoListAdapter getVideoListAdapter() {
    if (provideVideoListAdapter == null) {
      provideVideoListAdapter = VideoListModule_ProvideVideoListAdapterFactory.proxyProvideVideoListAdapter(videoListModule);
    }
    return provideVideoListAdapter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.videoListModule = builder.videoListModule;
  }

  @Override
  public void inject(VideoListFragment fragment) {
    injectVideoListFragment(fragment);
  }

  private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getVideoListPresenter());
    VideoListFragment_MembersInjector.injectMLayoutManager(instance, getLayoutManager());
    VideoListFragment_MembersInjector.injectMVideoListAdapter(instance, getVideoListAdapter());
    return instance;
  }

  public static final class Builder {
    private VideoListModule videoListModule;

    private AppComponent appComponent;

    private Builder() {}

    public VideoListComponent build() {
      if (videoListModule == null) {
        throw new IllegalStateException(VideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoListComponent(this);
    }

    public Builder videoListModule(VideoListModule videoListModule) {
      this.videoListModule = Preconditions.checkNotNull(videoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
