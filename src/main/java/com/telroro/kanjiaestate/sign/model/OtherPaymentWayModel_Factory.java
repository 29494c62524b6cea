/*
 * Supplies OtherPaymentWayModel objects for Dagger. Each get() builds a new model from the
 * RepositoryManager provider, then writes the Gson and Application values into it with
 * OtherPaymentWayModel_MembersInjector's static setters, so the fields are set only after the
 * constructor returns. create() packages the three providers; newOtherPaymentWayModel performs the
 * constructor step alone.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class OtherPaymentWayModel_Factory implements Factory<OtherPaymentWayModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherPaymentWayModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OtherPaymentWayModel get() {
    // Delegates so that the instance path and the static provideInstance path stay one and the
    // same.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OtherPaymentWayModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider is read once per built model, in the order repository manager, Gson,
    // Application.
    OtherPaymentWayModel instance = new OtherPaymentWayModel(repositoryManagerProvider.get());
    OtherPaymentWayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OtherPaymentWayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OtherPaymentWayModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OtherPaymentWayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; mGson and mApplication keep whatever the constructor gives
   * them.
   */
  public static OtherPaymentWayModel newOtherPaymentWayModel(RepositoryManager repositoryManager) {
    return new OtherPaymentWayModel(repositoryManager);
  }
}
