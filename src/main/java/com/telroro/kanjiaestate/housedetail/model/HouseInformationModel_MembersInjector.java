/*
 * Copies one Gson and one Application, taken from stored providers, into the matching fields of a
 * HouseInformationModel. injectMembers queries both providers on every call. The static setters
 * are also called by HouseInformationModel_Factory right after construction, so both routes share
 * one assignment path.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HouseInformationModel_MembersInjector
    implements MembersInjector<HouseInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HouseInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseInformationModel instance) {
    // Gson is assigned before Application. Neither setter reads the other field, so this order is
    // not a dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HouseInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HouseInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
