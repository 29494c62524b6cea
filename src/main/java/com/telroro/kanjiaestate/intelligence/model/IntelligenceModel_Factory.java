/*
 * Builds IntelligenceModel instances from three providers, one for each dependency. On each get it
 * constructs the model with the repository manager, then sets its Gson and Application fields
 * through IntelligenceModel_MembersInjector. Nothing is cached here, so every get returns a new
 * model. The static create method wraps the providers into a factory, while newIntelligenceModel
 * constructs a model without field injection.
 */
package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntelligenceModel_Factory implements Factory<IntelligenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntelligenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntelligenceModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor must run before field injection so the instance exists when its fields are
   * set. The providers are read in the order repository manager, Gson, Application.
   */
  public static IntelligenceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    IntelligenceModel instance = new IntelligenceModel(repositoryManagerProvider.get());
    IntelligenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IntelligenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IntelligenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IntelligenceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone, so mGson and mApplication stay null unless
   * something injects them separately.
   */
  public static IntelligenceModel newIntelligenceModel(IRepositoryManager repositoryManager) {
    return new IntelligenceModel(repositoryManager);
  }
}
