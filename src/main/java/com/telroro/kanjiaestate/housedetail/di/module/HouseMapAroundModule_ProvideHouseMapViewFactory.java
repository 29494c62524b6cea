package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseMapAroundModule_ProvideHouseMapViewFactory implements Factory<HouseDetailContract2.HouseMapView> {
  private final HouseMapAroundModule module;

  public HouseMapAroundModule_ProvideHouseMapViewFactory(HouseMapAroundModule module) {
    this.module = module;
  }

  @Override
  public HouseDetailContract2.HouseMapView get() {
    return provideInstance(module);
  }

  public static HouseDetailContract2.HouseMapView provideInstance(HouseMapAroundModule module) {
    return proxyProvideHouseMapView(module);
  }

  public static HouseMapAroundModule_ProvideHouseMapViewFactory create(HouseMapAroundModule module) {
    return new HouseMapAroundModule_ProvideHouseMapViewFactory(module);
  }

  public static HouseDetailContract2.HouseMapView proxyProvideHouseMapView(HouseMapAroundModule instance) {
    return Preconditions.checkNotNull(instance.provideHouseMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
