/*
 * Builds ContractResultModel objects for Dagger in two steps: the RepositoryManager goes into the
 * constructor, then Gson and Application values are written into the new object through
 * ContractResultModel_MembersInjector's static setters. The three providers are queried again on
 * every get(), which creates a fresh model each time; newContractResultModel runs only the
 * constructor step.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class ContractResultModel_Factory implements Factory<ContractResultModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractResultModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractResultModel get() {
    // Shares provideInstance with static callers, so both routes wire the model the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContractResultModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the field setters need an existing instance to write into.
    ContractResultModel instance = new ContractResultModel(repositoryManagerProvider.get());
    ContractResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractResultModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this call; a caller needing them must inject them
   * itself.
   */
  public static ContractResultModel newContractResultModel(RepositoryManager repositoryManager) {
    return new ContractResultModel(repositoryManager);
  }
}
