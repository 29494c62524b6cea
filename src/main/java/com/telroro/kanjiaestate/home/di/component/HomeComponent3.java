package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.PushSettingModule;
import com.telroro.kanjiaestate.home.model.PushSettingModel;
import com.telroro.kanjiaestate.home.presenter.PushSettingPresenter;
import com.telroro.kanjiaestate.home.presenter.PushSettingPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.PushSettingFragment;
import com.telroro.kanjiaestate.home.view.fragment.SpecialPushFragment;
import dagger.internal.Preconditions;

public final class HomeComponent3 {
  private AppComponent appComponent;

  private PushSettingModule pushSettingModule;

  private HomeComponent3(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PushSettingModel getPushSettingModel() {
    return new PushSettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PushSettingPresenter getPushSettingPresenter() {
    PushSettingPresenter presenter = new PushSettingPresenter(pushSettingModule.providePushSettingModel(getPushSettingModel()), pushSettingModule.providePushSettingView());
    PushSettingPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    PushSettingPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    PushSettingPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    PushSettingPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.pushSettingModule = builder.pushSettingModule;
  }

  public void inject(PushSettingFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getPushSettingPresenter());
  }

  public void inject(SpecialPushFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getPushSettingPresenter());
  }

  public static final class Builder {
    private PushSettingModule pushSettingModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeComponent3 build() {
      if (pushSettingModule == null) {
        throw new IllegalStateException(PushSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeComponent3(this);
    }

    public Builder pushSettingModule(PushSettingModule pushSettingModule) {
      this.pushSettingModule = Preconditions.checkNotNull(pushSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
