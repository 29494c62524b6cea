/*
 * Dagger factory for the view binding. get goes through provideInstance to
 * HouseDetailModule.provideHouseDetailView and checks the result for null.
 */
package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseDetailModule_ProvideHouseDetailViewFactory implements Factory<HouseDetailContract.View> {
  private final HouseDetailModule module;

  public HouseDetailModule_ProvideHouseDetailViewFactory(HouseDetailModule module) {
    this.module = module;
  }

  @Override
  public HouseDetailContract.View get() {
    return provideInstance(module);
  }

  public static HouseDetailContract.View provideInstance(HouseDetailModule module) {
    return proxyProvideHouseDetailView(module);
  }

  public static HouseDetailModule_ProvideHouseDetailViewFactory create(HouseDetailModule module) {
    return new HouseDetailModule_ProvideHouseDetailViewFactory(module);
  }

  public static HouseDetailContract.View proxyProvideHouseDetailView(HouseDetailModule instance) {
    // When the module was built with the DynamicDetailView constructor, mView is null, and this
    // check throws NullPointerException instead of returning a view.
    return Preconditions.checkNotNull(instance.provideHouseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
