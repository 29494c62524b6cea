/*
 * Dagger members injector for HomeSeekModel's Gson and Application fields. injectMembers reads
 * both providers and assigns the fields directly, and the static setters let HomeSeekModel_Factory
 * inject into an instance it has already constructed.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HomeSeekModel_MembersInjector implements MembersInjector<HomeSeekModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeSeekModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeSeekModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeSeekModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeSeekModel instance) {
    // Both providers are read on every call, so the values depend on how those providers are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because mGson has package access in the same package.
   */
  public static void injectMGson(HomeSeekModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeSeekModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
