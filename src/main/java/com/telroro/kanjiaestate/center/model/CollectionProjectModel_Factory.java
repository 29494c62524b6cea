/*
 * Produces CollectionProjectModel objects: provideInstance constructs one with the repository
 * manager from its provider, then writes the Gson and Application fields via
 * CollectionProjectModel_MembersInjector. get() and create() route through the stored or passed
 * providers, while newCollectionProjectModel constructs without touching either field.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CollectionProjectModel_Factory implements Factory<CollectionProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionProjectModel get() {
    // Each get() returns a new model; nothing is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectionProjectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only takes the repository manager, so the other two dependencies arrive by
    // field writes afterwards, Gson then Application, each read from its provider at this call.
    CollectionProjectModel instance = new CollectionProjectModel(repositoryManagerProvider.get());
    CollectionProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectionProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model made this way has mGson and mApplication still null until something injects them.
   */
  public static CollectionProjectModel newCollectionProjectModel(IRepositoryManager repositoryManager) {
    return new CollectionProjectModel(repositoryManager);
  }
}
