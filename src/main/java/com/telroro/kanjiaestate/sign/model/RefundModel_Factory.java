/*
 * Builds RefundModel objects for Dagger by constructing each one with the RepositoryManager from
 * its provider and then setting its Gson and Application fields through
 * RefundModel_MembersInjector's static setters. The providers are read afresh on every get(),
 * which always yields a new model; newRefundModel skips the field step.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class RefundModel_Factory implements Factory<RefundModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RefundModel get() {
    // Delegates to provideInstance so static callers and this factory share one construction
    // sequence.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RefundModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first; only a built instance can receive the two field values.
    RefundModel instance = new RefundModel(repositoryManagerProvider.get());
    RefundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RefundModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are not set by this call, so a caller needing them must inject them
   * separately.
   */
  public static RefundModel newRefundModel(RepositoryManager repositoryManager) {
    return new RefundModel(repositoryManager);
  }
}
