/*
 * Creates CollectionQAModel instances: the model is constructed from the repository manager
 * provider, and its Gson and Application fields are then assigned through
 * CollectionQAModel_MembersInjector. create() bundles the three providers into a factory, and
 * newCollectionQAModel builds a model without those two fields.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CollectionQAModel_Factory implements Factory<CollectionQAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionQAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionQAModel get() {
    // Takes the same path as the static provideInstance, using the providers stored at
    // construction; each call yields a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectionQAModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be written once the instance exists, so the constructor runs first; the
    // three providers are read again for every model.
    CollectionQAModel instance = new CollectionQAModel(repositoryManagerProvider.get());
    CollectionQAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionQAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectionQAModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionQAModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null.
   */
  public static CollectionQAModel newCollectionQAModel(IRepositoryManager repositoryManager) {
    return new CollectionQAModel(repositoryManager);
  }
}
