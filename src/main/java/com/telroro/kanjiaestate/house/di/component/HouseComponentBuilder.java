package com.telroro.kanjiaestate.house.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.di.module.HouseFragmentModule;
import com.telroro.kanjiaestate.house.model.HouseListBModel;
import com.telroro.kanjiaestate.house.presenter.HouseListBPresenter;
import com.telroro.kanjiaestate.house.presenter.HouseListBPresenter_MembersInjector;
import com.telroro.kanjiaestate.house.view.fragment.HouseListBFragment;
import dagger.internal.Preconditions;

public final class HouseComponentBuilder {
  private AppComponent appComponent;

  private HouseFragmentModule houseFragmentModule;

  private HouseComponentBuilder(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HouseListBModel getHouseListBModel() {
    return new HouseListBModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private HouseListBPresenter getHouseListBPresenter() {
    HouseListBPresenter presenter = new HouseListBPresenter(houseFragmentModule.provideHouseListBModel(getHouseListBModel()), houseFragmentModule.provideHouseListBView());
    HouseListBPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    HouseListBPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    HouseListBPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    HouseListBPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
    HouseListBPresenter_MembersInjector.injectAdapter(presenter, houseFragmentModule.provideHouseListPageAdapter());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.houseFragmentModule = builder.houseFragmentModule;
  }

  public void inject(HouseListBFragment fragment) {
    injectHouseListBFragment(fragment);
  }

  private HouseListBFragment injectHouseListBFragment(HouseListBFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getHouseListBPresenter());
    return instance;
  }

  public static final class Builder {
    private HouseFragmentModule houseFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public HouseComponentBuilder build() {
      if (houseFragmentModule == null) {
        throw new IllegalStateException(HouseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HouseComponentBuilder(this);
    }

    public Builder houseFragmentModule(HouseFragmentModule houseFragmentModule) {
      this.houseFragmentModule = Preconditions.checkNotNull(houseFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
