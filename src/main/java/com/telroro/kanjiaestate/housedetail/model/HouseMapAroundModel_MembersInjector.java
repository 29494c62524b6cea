/*
 * Writes a Gson and an Application, taken from stored providers, into a HouseMapAroundModel's
 * fields. Both providers are consulted on each injectMembers call. The static setters are the same
 * ones HouseMapAroundModel_Factory uses, so a model built by the factory and one injected here end
 * up with the fields set in the same way.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HouseMapAroundModel_MembersInjector
    implements MembersInjector<HouseMapAroundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseMapAroundModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseMapAroundModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HouseMapAroundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseMapAroundModel instance) {
    // A second call overwrites fields that onDestroy may have nulled, with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HouseMapAroundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HouseMapAroundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
