/*
 * Creates SystemNotifyModel instances. get calls provideInstance, which constructs the model with
 * the repository manager and then sets Gson and Application through
 * SystemNotifyModel_MembersInjector. create builds the factory from three providers, while
 * newSystemNotifyModel skips field injection and leaves both fields null.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SystemNotifyModel_Factory implements Factory<SystemNotifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNotifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemNotifyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each invocation reads all three providers once and returns a new model, so no instance is
   * shared between calls.
   */
  public static SystemNotifyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Fields can only be injected into an existing instance, so construction comes before the two
    // injector calls.
    SystemNotifyModel instance = new SystemNotifyModel(repositoryManagerProvider.get());
    SystemNotifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemNotifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemNotifyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemNotifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemNotifyModel newSystemNotifyModel(IRepositoryManager repositoryManager) {
    return new SystemNotifyModel(repositoryManager);
  }
}
