package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.home.di.module.BindPhoneModule;
import com.telroro.kanjiaestate.home.model.BindPhoneModel;
import com.telroro.kanjiaestate.home.model.BindPhoneModel_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.BindPhonePresenter;
import com.telroro.kanjiaestate.home.presenter.BindPhonePresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import dagger.internal.Preconditions;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private AppComponent appComponent;

  private BindPhoneModule bindPhoneModule;

  private DaggerBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private BindPhoneModel getBindPhoneModel() {
    BindPhoneModel model = new BindPhoneModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    BindPhoneModel_MembersInjector.injectMGson(model, appComponent.gson());
    BindPhoneModel_MembersInjector.injectMApplication(model, appComponent.application());
    return model;
  }

  private BindPhonePresenter getBindPhonePresenter() {
    BindPhonePresenter presenter = new BindPhonePresenter(bindPhoneModule.provideBindPhoneModel(getBindPhoneModel()), bindPhoneModule.provideBindPhoneView());
    BindPhonePresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    BindPhonePresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    BindPhonePresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    BindPhonePresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.bindPhoneModule = builder.bindPhoneModule;
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getBindPhonePresenter());
    return instance;
  }

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    public BindPhoneComponent build() {
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
