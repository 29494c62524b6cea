package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.HomeFragmentModule;
import com.telroro.kanjiaestate.home.model.HomeModel;
import com.telroro.kanjiaestate.home.model.HomeModel_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.HomePresenter;
import com.telroro.kanjiaestate.home.presenter.HomePresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.HomeFragment;
import com.telroro.kanjiaestate.home.view.fragment.HomeFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class HomeComponent {
  private AppComponent appComponent;

  private HomeFragmentModule homeFragmentModule;

  private HomeComponent(Builder builder) {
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

  private HomePresenter getHomePresenter() {
    HomePresenter presenter = new HomePresenter(homeFragmentModule.provideHomeModel(getHomeModel()), homeFragmentModule.provideHomeView());
    HomePresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    HomePresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    HomePresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    HomePresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.homeFragmentModule = builder.homeFragmentModule;
  }

  public void inject(HomeFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getHomePresenter());
    HomeFragment_MembersInjector.injectHomeAdapter(fragment, homeFragmentModule.provideHomePagerAdapter());
    HomeFragment_MembersInjector.injectLayoutManager(fragment, homeFragmentModule.provideLayoutManager());
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeComponent(this);
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
