/*
 * Produces HouseMapAroundModel objects. It calls the constructor with the repository manager, then
 * assigns Gson and Application through HouseMapAroundModel_MembersInjector's static setters, which
 * fills the two fields that the model's onDestroy later nulls. get() forwards to provideInstance,
 * which queries each provider once, so every get() returns a separate model.
 * newHouseMapAroundModel constructs only.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HouseMapAroundModel_Factory implements Factory<HouseMapAroundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseMapAroundModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseMapAroundModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HouseMapAroundModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to be constructed before injectMGson and injectMApplication can write its
    // fields.
    HouseMapAroundModel instance = new HouseMapAroundModel(repositoryManagerProvider.get());
    HouseMapAroundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseMapAroundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseMapAroundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseMapAroundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps Gson and Application unassigned by this call. Its request methods do
   * not read those fields.
   */
  public static HouseMapAroundModel newHouseMapAroundModel(IRepositoryManager repositoryManager) {
    return new HouseMapAroundModel(repositoryManager);
  }
}
