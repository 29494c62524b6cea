/*
 * Makes SpecialHousesListModel objects. The repository manager is passed to the constructor, and
 * Gson and Application are assigned afterwards through SpecialHousesListModel_MembersInjector's
 * static setters. get() runs provideInstance, which calls get() once on each of the three
 * providers, so this factory never hands out the same model twice. create() stores the providers
 * only, and newSpecialHousesListModel performs construction alone.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SpecialHousesListModel_Factory implements Factory<SpecialHousesListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialHousesListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialHousesListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SpecialHousesListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist first; the next two lines write its Gson and Application fields.
    SpecialHousesListModel instance = new SpecialHousesListModel(repositoryManagerProvider.get());
    SpecialHousesListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialHousesListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpecialHousesListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialHousesListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no Gson or Application set by this method; callers needing them must
   * assign them through the injector.
   */
  public static SpecialHousesListModel newSpecialHousesListModel(
      IRepositoryManager repositoryManager) {
    return new SpecialHousesListModel(repositoryManager);
  }
}
