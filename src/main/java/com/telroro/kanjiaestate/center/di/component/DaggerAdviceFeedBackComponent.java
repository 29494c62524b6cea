package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;
import dagger.internal.Preconditions;
import com.telroro.kanjiaestate.center.model.AdviceFeedBackModel;

public final class DaggerAdviceFeedBackComponent implements AdviceFeedBackComponent {
  private AppComponent appComponent;

  private AdviceFeedBackModule adviceFeedBackModule;

  private DaggerAdviceFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AdviceFeedBackModel getAdviceFeedBackModel() {
    return new AdviceFeedBackModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AdviceFeedBackPresenter getAdviceFeedBackPresenter() {
    AdviceFeedBackPresenter presenter = new AdviceFeedBackPresenter(adviceFeedBackModule.provideAdviceFeedBackModel(getAdviceFeedBackModel()), adviceFeedBackModule.provideAdviceFeedBackView(), appComponent.rxErrorHandler());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.adviceFeedBackModule = builder.adviceFeedBackModule;
  }

  @Override
  public void inject(AdviceFeedBackFragment fragment) {
    injectAdviceFeedBackFragment(fragment);
  }

  private AdviceFeedBackFragment injectAdviceFeedBackFragment(AdviceFeedBackFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getAdviceFeedBackPresenter());
    return instance;
  }

  public static final class Builder {
    private AdviceFeedBackModule adviceFeedBackModule;

    private AppComponent appComponent;

    private Builder() {}

    public AdviceFeedBackComponent build() {
      if (adviceFeedBackModule == null) {
        throw new IllegalStateException(AdviceFeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdviceFeedBackComponent(this);
    }

    public Builder adviceFeedBackModule(AdviceFeedBackModule adviceFeedBackModule) {
      this.adviceFeedBackModule = Preconditions.checkNotNull(adviceFeedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
