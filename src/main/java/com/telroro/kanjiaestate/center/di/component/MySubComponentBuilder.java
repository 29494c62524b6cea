package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.MySubModule;
import com.telroro.kanjiaestate.center.presenter.MySubPresenter;
import com.telroro.kanjiaestate.center.view.fragment.MySubFragment;
import dagger.internal.Preconditions;

public final class MySubComponentBuilder implements MySubComponent {
  private AppComponent appComponent;

  private MySubModule mySubModule;

  private MySubComponentBuilder(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MySubPresenter getMySubPresenter() {
    MySubPresenter presenter = new MySubPresenter(mySubModule.provideMySubView());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.mySubModule = builder.mySubModule;
  }

  @Override
  public void inject(MySubFragment fragment) {
    injectMySubFragment(fragment);
  }

  private MySubFragment injectMySubFragment(MySubFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getMySubPresenter());
    return instance;
  }

  public static final class Builder {
    private MySubModule mySubModule;

    private AppComponent appComponent;

    private Builder() {}

    public MySubComponent build() {
      if (mySubModule == null) {
        throw new IllegalStateException(MySubModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MySubComponentBuilder(this);
    }

    public Builder mySubModule(MySubModule mySubModule) {
      this.mySubModule = Preconditions.checkNotNull(mySubModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
