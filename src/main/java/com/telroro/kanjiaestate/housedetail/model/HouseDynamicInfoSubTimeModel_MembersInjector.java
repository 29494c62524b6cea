/*
 * Assigns the Gson and Application fields of a HouseDynamicInfoSubTimeModel that has already been
 * constructed. The two providers are stored once and queried again on every injectMembers call.
 * Whether the model receives a shared or a fresh object therefore depends on how each provider is
 * scoped. The static setters let a factory write the fields directly, without creating an
 * injector.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HouseDynamicInfoSubTimeModel_MembersInjector
    implements MembersInjector<HouseDynamicInfoSubTimeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseDynamicInfoSubTimeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseDynamicInfoSubTimeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HouseDynamicInfoSubTimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseDynamicInfoSubTimeModel instance) {
    // Each call pulls new values from both providers and overwrites any fields set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HouseDynamicInfoSubTimeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HouseDynamicInfoSubTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
