/*
 * Dagger factory for the adapter binding. It routes get through provideInstance to
 * HouseDetailModule.provideHouseDetailAdapter and checks the result for null.
 */
package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseDetailModule_ProvideHouseDetailAdapterFactory implements Factory<HouseDetailAdapter> {
  private final HouseDetailModule module;

  public HouseDetailModule_ProvideHouseDetailAdapterFactory(HouseDetailModule module) {
    this.module = module;
  }

  @Override
  public HouseDetailAdapter get() {
    return provideInstance(module);
  }

  public static HouseDetailAdapter provideInstance(HouseDetailModule module) {
    return proxyProvideHouseDetailAdapter(module);
  }

  public static HouseDetailModule_ProvideHouseDetailAdapterFactory create(
      HouseDetailModule module) {
    return new HouseDetailModule_ProvideHouseDetailAdapterFactory(module);
  }

  public static HouseDetailAdapter proxyProvideHouseDetailAdapter(HouseDetailModule instance) {
    // Each call reaches provideHouseDetailAdapter, which constructs a new adapter around the
    // module's list. Reuse of one adapter comes from the component's fragment scope, not from this
    // factory.
    return Preconditions.checkNotNull(instance.provideHouseDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
