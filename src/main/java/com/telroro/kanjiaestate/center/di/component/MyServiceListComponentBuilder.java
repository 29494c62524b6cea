package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.MyServiceListModule;
import com.telroro.kanjiaestate.center.presenter.MyServiceListPresenter;
import com.telroro.kanjiaestate.center.view.fragment.MyServiceListFragment;
import dagger.internal.Preconditions;

public final class MyServiceListComponentBuilder implements MyServiceListComponent {
  private AppComponent appComponent;

  private MyServiceListModule myServiceListModule;

  private MyServiceListComponentBuilder(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyServiceListPresenter getMyServiceListPresenter() {
    MyServiceListPresenter presenter = new MyServiceListPresenter(myServiceListModule.provideMyServiceListView());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.myServiceListModule = builder.myServiceListModule;
  }

  @Override
  public void inject(MyServiceListFragment fragment) {
    injectMyServiceListFragment(fragment);
  }

  private MyServiceListFragment injectMyServiceListFragment(MyServiceListFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getMyServiceListPresenter());
    return instance;
  }

  public static final class Builder {
    private MyServiceListModule myServiceListModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyServiceListComponent build() {
      if (myServiceListModule == null) {
        throw new IllegalStateException(MyServiceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyServiceListComponentBuilder(this);
    }

    public Builder myServiceListModule(MyServiceListModule myServiceListModule) {
      this.myServiceListModule = Preconditions.checkNotNull(myServiceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
