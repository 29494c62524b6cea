package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.home.di.module.PrivateCarModule;
import com.telroro.kanjiaestate.home.model.PrivateCarModel;
import com.telroro.kanjiaestate.home.presenter.PrivateCarPresenter;
import com.telroro.kanjiaestate.home.presenter.PrivateCarPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarFragment;
import dagger.internal.Preconditions;

public final class DaggerPrivateCarComponent implements PrivateCarComponent {
  private AppComponent appComponent;

  private PrivateCarModule privateCarModule;

  private DaggerPrivateCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PrivateCarModel getPrivateCarModel() {
    PrivateCarModel model = new PrivateCarModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    return model;
  }

  private PrivateCarPresenter getPrivateCarPresenter() {
    PrivateCarPresenter presenter = new PrivateCarPresenter(privateCarModule.providePrivateCarModel(getPrivateCarModel()), privateCarModule.providePrivateCarView());
    PrivateCarPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    PrivateCarPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    PrivateCarPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    PrivateCarPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.privateCarModule = builder.privateCarModule;
  }

  @Override
  public void inject(PrivateCarFragment fragment) {
    injectPrivateCarFragment(fragment);
  }

  private PrivateCarFragment injectPrivateCarFragment(PrivateCarFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getPrivateCarPresenter());
    return instance;
  }

  public static final class Builder {
    private PrivateCarModule privateCarModule;

    private AppComponent appComponent;

    private Builder() {}

    public PrivateCarComponent build() {
      if (privateCarModule == null) {
        throw new IllegalStateException(PrivateCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateCarComponent(this);
    }

    public Builder privateCarModule(PrivateCarModule privateCarModule) {
      this.privateCarModule = Preconditions.checkNotNull(privateCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
