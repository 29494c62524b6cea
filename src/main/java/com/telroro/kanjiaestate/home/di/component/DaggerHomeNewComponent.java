package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule;
import com.telroro.kanjiaestate.home.model.HomeModel;
import com.telroro.kanjiaestate.home.model.HomeModel_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment_MembersInjector;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import dagger.internal.Preconditions;

public final class DaggerHomeNewComponent implements HomeNewComponent {
  private AppComponent appComponent;

  private HomeNewModule homeNewModule;

  private DaggerHomeNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomeModel getHomeModel() {
    HomeModel model = new HomeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    HomeModel_MembersInjector.injectMGson(model, appComponent.gson());
    HomeModel_MembersInjector.injectMApplication(model, appComponent.application());
    return model;
  }

  private HomeNewPresenter getHomeNewPresenter() {
    HomeNewPresenter presenter = new HomeNewPresenter(homeNewModule.provideHomeNewModel(getHomeModel()), homeNewModule.provideHomeNewView());
    HomeNewPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    HomeNewPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    HomeNewPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    HomeNewPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.homeNewModule = builder.homeNewModule;
  }

  @Override
  public void inject(HomeNewFragment fragment) {
    injectHomeNewFragment(fragment);
  }

  private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getHomeNewPresenter());
    HomeNewFragment_MembersInjector.injectMHomeNewPagerAdapter(instance, homeNewModule.provideHomeNewPagerAdapter());
    HomeNewFragment_MembersInjector.injectMLayoutManager(instance, homeNewModule.provideLayoutManager());
    return instance;
  }

  public static final class Builder {
    private HomeNewModule homeNewModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeNewComponent build() {
      if (homeNewModule == null) {
        throw new IllegalStateException(HomeNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeNewComponent(this);
    }

    public Builder homeNewModule(HomeNewModule homeNewModule) {
      this.homeNewModule = Preconditions.checkNotNull(homeNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
