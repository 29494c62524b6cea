package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.AboutBrisanoModule;
import com.telroro.kanjiaestate.center.presenter.AboutBrisanoPresenter;
import com.telroro.kanjiaestate.center.view.fragment.AboutBrisanoFragment;
import dagger.internal.Preconditions;

public final class DaggerAboutBrisanoComponent implements AboutBrisanoComponent {
  private AppComponent appComponent;

  private AboutBrisanoModule aboutBrisanoModule;

  private DaggerAboutBrisanoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AboutBrisanoPresenter getAboutBrisanoPresenter() {
    AboutBrisanoPresenter presenter = new AboutBrisanoPresenter(aboutBrisanoModule.provideAboutBrisanoView());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.aboutBrisanoModule = builder.aboutBrisanoModule;
  }

  @Override
  public void inject(AboutBrisanoFragment fragment) {
    injectAboutBrisanoFragment(fragment);
  }

  private AboutBrisanoFragment injectAboutBrisanoFragment(AboutBrisanoFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getAboutBrisanoPresenter());
    return instance;
  }

  public static final class Builder {
    private AboutBrisanoModule aboutBrisanoModule;

    private AppComponent appComponent;

    private Builder() {}

    public AboutBrisanoComponent build() {
      if (aboutBrisanoModule == null) {
        throw new IllegalStateException(AboutBrisanoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutBrisanoComponent(this);
    }

    public Builder aboutBrisanoModule(AboutBrisanoModule aboutBrisanoModule) {
      this.aboutBrisanoModule = Preconditions.checkNotNull(aboutBrisanoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
