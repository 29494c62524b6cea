/*
 * Creates InformationConfirmModel objects for Dagger: get() constructs the model with the
 * RepositoryManager from its provider, then sets its Gson and Application fields via
 * InformationConfirmModel_MembersInjector's static setters. Each get() queries the three stored
 * providers anew and returns a new model, while create() merely bundles the providers into a
 * factory.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class InformationConfirmModel_Factory implements Factory<InformationConfirmModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationConfirmModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationConfirmModel get() {
    // Routes through the static provideInstance, so code that holds the providers but no factory
    // wires the model identically.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InformationConfirmModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs the repository manager up front; Gson and Application can only be set
    // once this instance exists.
    InformationConfirmModel instance =
        new InformationConfirmModel(repositoryManagerProvider.get());
    InformationConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationConfirmModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationConfirmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication are not assigned by this method.
   */
  public static InformationConfirmModel newInformationConfirmModel(
      RepositoryManager repositoryManager) {
    return new InformationConfirmModel(repositoryManager);
  }
}
