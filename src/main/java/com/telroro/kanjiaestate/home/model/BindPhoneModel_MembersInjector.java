/*
 * Dagger members injector that writes the Gson and Application fields of a BindPhoneModel.
 * injectMembers reads both providers and assigns the fields directly, and the static setters let
 * the factory inject into an instance it has already constructed.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BindPhoneModel_MembersInjector implements MembersInjector<BindPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindPhoneModel instance) {
    // Each call reads the providers again, so the values depend on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because mGson has package access in the same package.
   */
  public static void injectMGson(BindPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
