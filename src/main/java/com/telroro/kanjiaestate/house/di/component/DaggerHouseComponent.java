package com.telroro.kanjiaestate.house.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.house.di.module.HouseModule;
import com.telroro.kanjiaestate.house.model.HouseModel;
import com.telroro.kanjiaestate.house.presenter.ApartmentLayoutDetailPresenter;
import com.telroro.kanjiaestate.house.view.fragment.ApartmentLayoutDetailFragment;
import dagger.internal.Preconditions;

public final class DaggerHouseComponent implements HouseComponent {
  private AppComponent appComponent;

  private HouseModule houseModule;

  private DaggerHouseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HouseModel getHouseModel() {
    return new HouseModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ApartmentLayoutDetailPresenter getApartmentLayoutDetailPresenter() {
    return new ApartmentLayoutDetailPresenter(houseModule.provideHouseModel(getHouseModel()), houseModule.provideHouseView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.houseModule = builder.houseModule;
  }

  @Override
  public void inject(ApartmentLayoutDetailFragment fragment) {
    injectApartmentLayoutDetailFragment(fragment);
  }

  private ApartmentLayoutDetailFragment injectApartmentLayoutDetailFragment(ApartmentLayoutDetailFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getApartmentLayoutDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private HouseModule houseModule;

    private AppComponent appComponent;

    private Builder() {}

    public HouseComponent build() {
      if (houseModule == null) {
        throw new IllegalStateException(HouseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseComponent(this);
    }

    public Builder houseModule(HouseModule houseModule) {
      this.houseModule = Preconditions.checkNotNull(houseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
