package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract2;
import com.telroro.kanjiaestate.housedetail.model.HouseMapAroundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseMapAroundModule_ProvideMapAroundModelFactory implements Factory<HouseDetailContract2.MapAroundModel> {
  private final HouseMapAroundModule module;

  private final Provider<HouseMapAroundModel> modelProvider;

  public HouseMapAroundModule_ProvideMapAroundModelFactory(HouseMapAroundModule module,
      Provider<HouseMapAroundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HouseDetailContract2.MapAroundModel get() {
    return provideInstance(module, modelProvider);
  }

  public static HouseDetailContract2.MapAroundModel provideInstance(HouseMapAroundModule module,
      Provider<HouseMapAroundModel> modelProvider) {
    return proxyProvideMapAroundModel(module, modelProvider.get());
  }

  public static HouseMapAroundModule_ProvideMapAroundModelFactory create(HouseMapAroundModule module,
      Provider<HouseMapAroundModel> modelProvider) {
    return new HouseMapAroundModule_ProvideMapAroundModelFactory(module, modelProvider);
  }

  public static HouseDetailContract2.MapAroundModel proxyProvideMapAroundModel(HouseMapAroundModule instance,
      HouseMapAroundModel model) {
    return Preconditions.checkNotNull(instance.provideMapAroundModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
