/*
 * Produces PaymentWayModel objects for Dagger: the RepositoryManager provider feeds the
 * constructor, and the Gson and Application providers feed PaymentWayModel_MembersInjector's
 * static setters on the result. No instance is cached, so each get() returns a newly built model;
 * create() is how a factory is obtained from the three providers.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class PaymentWayModel_Factory implements Factory<PaymentWayModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentWayModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentWayModel get() {
    // Same wiring as the static provideInstance, so both entry points produce equally complete
    // models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PaymentWayModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be written once the object exists, hence constructor before setters.
    PaymentWayModel instance = new PaymentWayModel(repositoryManagerProvider.get());
    PaymentWayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaymentWayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaymentWayModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentWayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication are not assigned, unlike in provideInstance.
   */
  public static PaymentWayModel newPaymentWayModel(RepositoryManager repositoryManager) {
    return new PaymentWayModel(repositoryManager);
  }
}
