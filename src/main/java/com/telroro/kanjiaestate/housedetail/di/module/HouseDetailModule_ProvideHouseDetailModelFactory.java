/*
 * Dagger factory that produces the HouseDetailContract.Model binding. It pulls a HouseDetailModel
 * from its provider and passes it to HouseDetailModule.provideHouseDetailModel.
 */
package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.HouseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseDetailModule_ProvideHouseDetailModelFactory implements Factory<HouseDetailContract.Model> {
  private final HouseDetailModule module;

  /**
   * modelProvider.get() is called once per get of this factory, so a fresh HouseDetailModel is
   * obtained each time unless the provider itself caches.
   */
  private final Provider<HouseDetailModel> modelProvider;

  public HouseDetailModule_ProvideHouseDetailModelFactory(HouseDetailModule module,
      Provider<HouseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HouseDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HouseDetailContract.Model provideInstance(HouseDetailModule module,
      Provider<HouseDetailModel> modelProvider) {
    return proxyProvideHouseDetailModel(module, modelProvider.get());
  }

  public static HouseDetailModule_ProvideHouseDetailModelFactory create(HouseDetailModule module,
      Provider<HouseDetailModel> modelProvider) {
    return new HouseDetailModule_ProvideHouseDetailModelFactory(module, modelProvider);
  }

  public static HouseDetailContract.Model proxyProvideHouseDetailModel(HouseDetailModule instance,
      HouseDetailModel model) {
    // The module method returns its argument unchanged, so this null check fails only if the model
    // provider yielded null.
    return Preconditions.checkNotNull(instance.provideHouseDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
