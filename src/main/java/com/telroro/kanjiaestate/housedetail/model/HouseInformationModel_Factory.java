/*
 * Creates HouseInformationModel objects in two steps: first the constructor is called with the
 * repository manager, then Gson and Application are written through
 * HouseInformationModel_MembersInjector's static setters. get() delegates to provideInstance,
 * which calls each of the three providers once per call, so every get() returns a new model.
 * newHouseInformationModel only runs the constructor and leaves the two fields alone.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HouseInformationModel_Factory implements Factory<HouseInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseInformationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HouseInformationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before the setters can write to it, so the constructor runs first
    // and consumes the repository manager.
    HouseInformationModel instance = new HouseInformationModel(repositoryManagerProvider.get());
    HouseInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public static HouseInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has not had Gson or Application assigned by this method; a caller that needs them
   * must inject them separately.
   */
  public static HouseInformationModel newHouseInformationModel(IRepositoryManager repositoryManager) {
    return new HouseInformationModel(repositoryManager);
  }
}
