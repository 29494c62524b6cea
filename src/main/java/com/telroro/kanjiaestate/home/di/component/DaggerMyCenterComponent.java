package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.home.di.module.MyCenterModule;
import com.telroro.kanjiaestate.home.model.MyCenterModel;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import dagger.internal.Preconditions;

public final class DaggerMyCenterComponent implements MyCenterComponent {
  private AppComponent appComponent;

  private MyCenterModule myCenterModule;

  private DaggerMyCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyCenterModel getMyCenterModel() {
    MyCenterModel model = new MyCenterModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    return model;
  }

  private MyCenterPresenter getMyCenterPresenter() {
    MyCenterPresenter presenter = new MyCenterPresenter(myCenterModule.provideMyCenterModel(getMyCenterModel()), myCenterModule.provideMyCenterView());
    MyCenterPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    MyCenterPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    MyCenterPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    MyCenterPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.myCenterModule = builder.myCenterModule;
  }

  @Override
  public void inject(MyCenterFragment fragment) {
    injectMyCenterFragment(fragment);
  }

  private MyCenterFragment injectMyCenterFragment(MyCenterFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getMyCenterPresenter());
    return instance;
  }

  public static final class Builder {
    private MyCenterModule myCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyCenterComponent build() {
      if (myCenterModule == null) {
        throw new IllegalStateException(MyCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCenterComponent(this);
    }

    public Builder myCenterModule(MyCenterModule myCenterModule) {
      this.myCenterModule = Preconditions.checkNotNull(myCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
