/*
 * Dagger factory for the list binding. Both get and provideInstance end in proxyProvideData, which
 * calls HouseDetailModule.provideData and rejects a null result.
 */
package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HouseDetailModule_ProvideDataFactory implements Factory<ArrayList<HouseDetailEntity>> {
  private final HouseDetailModule module;

  public HouseDetailModule_ProvideDataFactory(HouseDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<HouseDetailEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<HouseDetailEntity> provideInstance(HouseDetailModule module) {
    return proxyProvideData(module);
  }

  public static HouseDetailModule_ProvideDataFactory create(HouseDetailModule module) {
    return new HouseDetailModule_ProvideDataFactory(module);
  }

  public static ArrayList<HouseDetailEntity> proxyProvideData(HouseDetailModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when provideData
    // returns null; otherwise it returns the module's single list instance.
    return Preconditions.checkNotNull(instance.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
