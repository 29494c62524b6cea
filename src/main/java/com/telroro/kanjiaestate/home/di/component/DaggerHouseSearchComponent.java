package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.home.di.module.HouseSearchModule;
import com.telroro.kanjiaestate.home.model.HouseSearchModel;
import com.telroro.kanjiaestate.home.presenter.HouseSearchPresenter;
import com.telroro.kanjiaestate.home.presenter.HouseSearchPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.HouseSearchFragment;
import dagger.internal.Preconditions;

public final class DaggerHouseSearchComponent implements HouseSearchComponent {
  private AppComponent appComponent;

  private HouseSearchModule houseSearchModule;

  private DaggerHouseSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HouseSearchModel getHouseSearchModel() {
    HouseSearchModel model = new HouseSearchModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    return model;
  }

  private HouseSearchPresenter getHouseSearchPresenter() {
    HouseSearchPresenter presenter = new HouseSearchPresenter(houseSearchModule.provideHouseSearchModel(getHouseSearchModel()), houseSearchModule.provideHouseSearchView());
    HouseSearchPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    HouseSearchPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    HouseSearchPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    HouseSearchPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.houseSearchModule = builder.houseSearchModule;
  }

  @Override
  public void inject(HouseSearchFragment fragment) {
    injectHouseSearchFragment(fragment);
  }

  private HouseSearchFragment injectHouseSearchFragment(HouseSearchFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getHouseSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private HouseSearchModule houseSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    public HouseSearchComponent build() {
      if (houseSearchModule == null) {
        throw new IllegalStateException(HouseSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseSearchComponent(this);
    }

    public Builder houseSearchModule(HouseSearchModule houseSearchModule) {
      this.houseSearchModule = Preconditions.checkNotNull(houseSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
