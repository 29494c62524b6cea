/*
 * Builds HouseLayoutModel objects. The repository manager goes through the constructor, and Gson
 * and Application are written afterwards by HouseLayoutModel_MembersInjector's static setters.
 * Each get() call runs provideInstance, which draws one value from each provider, so no model
 * instance is cached by this factory. create() wraps the providers without touching them, while
 * newHouseLayoutModel builds a model with no field assignment.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HouseLayoutModel_Factory implements Factory<HouseLayoutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseLayoutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseLayoutModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HouseLayoutModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, because the two setters below write into this instance and would have
    // nothing to target otherwise.
    HouseLayoutModel instance = new HouseLayoutModel(repositoryManagerProvider.get());
    HouseLayoutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseLayoutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseLayoutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseLayoutModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips Gson and Application assignment entirely; only the repository manager reaches the model.
   */
  public static HouseLayoutModel newHouseLayoutModel(IRepositoryManager repositoryManager) {
    return new HouseLayoutModel(repositoryManager);
  }
}
