/*
 * Constructs HouseSynopsisModel objects in two stages: the constructor with the repository
 * manager, then Gson and Application through HouseSynopsisModel_MembersInjector's static setters.
 * get() returns provideInstance's result, and each call asks all three providers again, so
 * successive get() calls yield distinct models. create() only captures the providers, and
 * newHouseSynopsisModel stops after the constructor.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HouseSynopsisModel_Factory implements Factory<HouseSynopsisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseSynopsisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseSynopsisModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HouseSynopsisModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes the setter calls, because both write into this instance.
    HouseSynopsisModel instance = new HouseSynopsisModel(repositoryManagerProvider.get());
    HouseSynopsisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseSynopsisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseSynopsisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseSynopsisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method assigns no Gson or Application; only the repository manager is supplied.
   */
  public static HouseSynopsisModel newHouseSynopsisModel(IRepositoryManager repositoryManager) {
    return new HouseSynopsisModel(repositoryManager);
  }
}
