package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.home.di.module.HomeSeekModule;
import com.telroro.kanjiaestate.home.model.HomeSeekModel;
import com.telroro.kanjiaestate.home.model.HomeSeekModel_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.HomeSeekPresenter;
import com.telroro.kanjiaestate.home.presenter.HomeSeekPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.HomeSeekFragment;
import dagger.internal.Preconditions;

public final class DaggerHomeSeekComponent implements HomeSeekComponent {
  private AppComponent appComponent;

  private HomeSeekModule homeSeekModule;

  private DaggerHomeSeekComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomeSeekModel getHomeSeekModel() {
    HomeSeekModel model = new HomeSeekModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    HomeSeekModel_MembersInjector.injectMGson(model, appComponent.gson());
    HomeSeekModel_MembersInjector.injectMApplication(model, appComponent.application());
    return model;
  }

  private HomeSeekPresenter getHomeSeekPresenter() {
    HomeSeekPresenter presenter = new HomeSeekPresenter(homeSeekModule.provideHomeSeekModel(getHomeSeekModel()), homeSeekModule.provideHomeSeekView());
    HomeSeekPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    HomeSeekPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    HomeSeekPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    HomeSeekPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.homeSeekModule = builder.homeSeekModule;
  }

  @Override
  public void inject(HomeSeekFragment fragment) {
    injectHomeSeekFragment(fragment);
  }

  private HomeSeekFragment injectHomeSeekFragment(HomeSeekFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getHomeSeekPresenter());
    return instance;
  }

  public static final class Builder {
    private HomeSeekModule homeSeekModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeSeekComponent build() {
      if (homeSeekModule == null) {
        throw new IllegalStateException(HomeSeekModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeSeekComponent(this);
    }

    public Builder homeSeekModule(HomeSeekModule homeSeekModule) {
      this.homeSeekModule = Preconditions.checkNotNull(homeSeekModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
