/*
 * Assigns Gson and Application to an existing HouseSynopsisModel using values from two providers
 * stored in the injector. Each injectMembers call fetches from both providers again and overwrites
 * the previous fields. HouseSynopsisModel_Factory calls the static setters directly after
 * construction.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HouseSynopsisModel_MembersInjector
    implements MembersInjector<HouseSynopsisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseSynopsisModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseSynopsisModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HouseSynopsisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseSynopsisModel instance) {
    // Gson is set first, then Application; the two assignments are independent.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HouseSynopsisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HouseSynopsisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
