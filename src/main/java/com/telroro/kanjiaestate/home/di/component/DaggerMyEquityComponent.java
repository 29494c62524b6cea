package com.telroro.kanjiaestate.home.di.component;

import android.support.v7.widget.LinearLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.home.di.module.MyEquityModule;
import com.telroro.kanjiaestate.home.model.MyEquityModel;
import com.telroro.kanjiaestate.home.presenter.MyEquityPresenter;
import com.telroro.kanjiaestate.home.presenter.MyEquityPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;
import com.telroro.kanjiaestate.home.view.fragment.MyEquityFragment;
import com.telroro.kanjiaestate.home.view.fragment.MyEquityFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerMyEquityComponent implements MyEquityComponent {
  private AppComponent appComponent;

  private MyEquityModule myEquityModule;

  private DaggerMyEquityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyEquityModel getMyEquityModel() {
    MyEquityModel model = new MyEquityModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    return model;
  }

  private MyEquityPresenter getMyEquityPresenter() {
    MyEquityPresenter presenter = new MyEquityPresenter(myEquityModule.provideMyEquityModel(getMyEquityModel()), myEquityModule.provideMyEquityView());
    MyEquityPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    MyEquityPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    MyEquityPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    MyEquityPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.myEquityModule = builder.myEquityModule;
  }

  @Override
  public void inject(MyEquityFragment fragment) {
    injectMyEquityFragment(fragment);
  }

  private MyEquityFragment injectMyEquityFragment(MyEquityFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getMyEquityPresenter());
    MyEquityFragment_MembersInjector.injectMLinearLayoutManager(instance, myEquityModule.provideLayoutManager());
    MyEquityFragment_MembersInjector.injectMMyEquityAdapter(instance, myEquityModule.provideMyEquityAdapter());
    return instance;
  }

  public static final class Builder {
    private MyEquityModule myEquityModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyEquityComponent build() {
      if (myEquityModule == null) {
        throw new IllegalStateException(MyEquityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyEquityComponent(this);
    }

    public Builder myEquityModule(MyEquityModule myEquityModule) {
      this.myEquityModule = Preconditions.checkNotNull(myEquityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
