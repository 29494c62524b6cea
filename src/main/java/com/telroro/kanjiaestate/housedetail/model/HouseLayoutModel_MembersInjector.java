/*
 * Fills a HouseLayoutModel's Gson and Application fields from two providers held by the injector.
 * Every injectMembers call asks both providers for a value and replaces whatever the fields held.
 * The factory for this model reuses the static setters rather than an injector instance.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HouseLayoutModel_MembersInjector implements MembersInjector<HouseLayoutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseLayoutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseLayoutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HouseLayoutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseLayoutModel instance) {
    // Both providers are queried here, on each call, not when the injector is created.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HouseLayoutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HouseLayoutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
