/*
 * Dagger factory for HomeSeekModel. get() passes the stored providers to provideInstance, which
 * constructs the model from a repository manager and then injects Gson and Application through
 * HomeSeekModel_MembersInjector. Each get() builds a new instance and reads each provider once.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HomeSeekModel_Factory implements Factory<HomeSeekModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeSeekModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeSeekModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeSeekModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens before field injection, so the fields are null while the constructor
    // runs.
    HomeSeekModel instance = new HomeSeekModel(repositoryManagerProvider.get());
    HomeSeekModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeSeekModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeSeekModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no model is built until get().
    return new HomeSeekModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null on the returned model.
   */
  public static HomeSeekModel newHomeSeekModel(IRepositoryManager repositoryManager) {
    return new HomeSeekModel(repositoryManager);
  }
}
