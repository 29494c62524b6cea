package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import dagger.internal.Preconditions;
import com.telroro.kanjiaestate.center.model.UserInformationModel;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment_MembersInjector;

public final class DaggerUserInformationComponent implements UserInformationComponent {
  private AppComponent appComponent;

  private UserInformationModule userInformationModule;

  private DaggerUserInformationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserInformationModel getUserInformationModel() {
    return new UserInformationModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInformationPresenter getUserInformationPresenter() {
    UserInformationPresenter presenter = new UserInformationPresenter(userInformationModule.provideUserInformationModel(getUserInformationModel()), userInformationModule.provideUserInformationView(), appComponent.rxErrorHandler());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.userInformationModule = builder.userInformationModule;
  }

  @Override
  public void inject(UserInformationFragment fragment) {
    injectUserInformationFragment(fragment);
  }

  private UserInformationFragment injectUserInformationFragment(UserInformationFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getUserInformationPresenter());
    UserInformationFragment_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    UserInformationFragment_MembersInjector.injectMRxPermissions(instance, userInformationModule.provideRxPermissions());
    return instance;
  }

  public static final class Builder {
    private UserInformationModule userInformationModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserInformationComponent build() {
      if (userInformationModule == null) {
        throw new IllegalStateException(UserInformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInformationComponent(this);
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
