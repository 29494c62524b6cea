/*
 * Sets the Gson and Application fields of a SpecialHousesListModel from two providers kept by the
 * injector. Every injectMembers call queries both providers and replaces the current field values.
 * The static setters are shared with SpecialHousesListModel_Factory, which calls them right after
 * the constructor.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SpecialHousesListModel_MembersInjector
    implements MembersInjector<SpecialHousesListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialHousesListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpecialHousesListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SpecialHousesListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpecialHousesListModel instance) {
    // Providers are asked for values here, per call, not when create() builds the injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      SpecialHousesListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SpecialHousesListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
