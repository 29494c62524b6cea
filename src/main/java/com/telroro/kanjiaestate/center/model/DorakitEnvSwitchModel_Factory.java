/*
 * Makes DorakitEnvSwitchModel instances: the constructor receives the repository manager from its
 * provider, then DorakitEnvSwitchModel_MembersInjector sets the Gson and Application fields. get()
 * runs this with the providers kept by the constructor or create(), and newDorakitEnvSwitchModel
 * only constructs, without either field.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class DorakitEnvSwitchModel_Factory implements Factory<DorakitEnvSwitchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DorakitEnvSwitchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DorakitEnvSwitchModel get() {
    // Builds a new model every time, with no caching in this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DorakitEnvSwitchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes the two field writes because they need the instance; every call asks
    // all three providers again, Gson before Application.
    DorakitEnvSwitchModel instance = new DorakitEnvSwitchModel(repositoryManagerProvider.get());
    DorakitEnvSwitchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DorakitEnvSwitchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DorakitEnvSwitchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DorakitEnvSwitchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned has mGson and mApplication still null.
   */
  public static DorakitEnvSwitchModel newDorakitEnvSwitchModel(
      IRepositoryManager repositoryManager) {
    return new DorakitEnvSwitchModel(repositoryManager);
  }
}
