/*
 * Builds BrowseModel instances for Dagger. Each get() constructs a new model from the repository
 * manager provider, then fills its Gson and Application fields through
 * BrowseModel_MembersInjector. create() wraps the three providers in a factory, and newBrowseModel
 * builds a bare model without field injection.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BrowseModel_Factory implements Factory<BrowseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrowseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrowseModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BrowseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is built before its fields are set, and each call asks all three providers again
    // rather than reusing earlier values.
    BrowseModel instance = new BrowseModel(repositoryManagerProvider.get());
    BrowseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrowseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BrowseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrowseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, as no injector call follows the constructor.
   */
  public static BrowseModel newBrowseModel(IRepositoryManager repositoryManager) {
    return new BrowseModel(repositoryManager);
  }
}
