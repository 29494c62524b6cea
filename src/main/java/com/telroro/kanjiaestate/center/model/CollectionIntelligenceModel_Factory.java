/*
 * Builds CollectionIntelligenceModel instances: get() passes the repository manager from its
 * provider to the constructor, then sets the Gson and Application fields through
 * CollectionIntelligenceModel_MembersInjector. The three providers come from the constructor or
 * from create(), and newCollectionIntelligenceModel offers a construction path that skips field
 * injection.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CollectionIntelligenceModel_Factory implements Factory<CollectionIntelligenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionIntelligenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionIntelligenceModel get() {
    // Delegates to the static provideInstance, so callers holding only providers, not a factory,
    // can build the same fully injected model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectionIntelligenceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before the two field writes because they target this instance; every call
    // asks all providers again and returns a new model.
    CollectionIntelligenceModel instance = new CollectionIntelligenceModel(repositoryManagerProvider.get());
    CollectionIntelligenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionIntelligenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectionIntelligenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionIntelligenceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields stay null here since no injector call follows.
   */
  public static CollectionIntelligenceModel newCollectionIntelligenceModel(IRepositoryManager repositoryManager) {
    return new CollectionIntelligenceModel(repositoryManager);
  }
}
